// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads one JSON document; nested objects and lists are read from the same instance. */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)

    // Set when hasNextElement or findNextFieldIndex has moved onto a value that is not read yet.
    private var peeked = false

    private fun next(): JsonToken? {
        if (!peeked) return parser.nextToken()
        peeked = false
        return parser.currentToken()
    }

    private fun expect(token: JsonToken) {
        val found = next()
        check(found == token) { "expected $token, found $found" }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean {
        peeked = next() != JsonToken.END_ARRAY
        return peeked
    }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String = when (val token = next()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
        else -> error("expected a string, found $token")
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean {
        next()
        return parser.booleanValue
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
        // An unknown key gets the object's field count: an index that none of its fields has.
        // A key whose value is null is passed over, as an absent key is.
        override fun findNextFieldIndex(): Int? {
            var token = next()
            while (token == JsonToken.FIELD_NAME && parser.nextToken() == JsonToken.VALUE_NULL) token = next()
            if (token == JsonToken.END_OBJECT) return null
            peeked = true
            // The runtime gives FieldIterator.UNKNOWN_FIELD, -1, for an unknown key instead of the
            // field count.
            return descriptor.fields.find { it.serialName == parser.currentName() }?.index ?: descriptor.fields.size
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }
}
