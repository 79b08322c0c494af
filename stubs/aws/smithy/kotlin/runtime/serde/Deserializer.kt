// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    /**
     * The runtime's PrimitiveDeserializer also reads Long, Double and other kinds.
     */
    interface PrimitiveDeserializer {
        /** A string, or the text of a number. */
        fun deserializeString(): String

        fun deserializeInt(): Int

        fun deserializeBoolean(): Boolean

        fun deserializeNull(): Nothing?
    }

    interface FieldIterator : PrimitiveDeserializer {
        /** The next key's field index, one that matches no field for an unknown key, or null at the object's end. */
        fun findNextFieldIndex(): Int?

        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean

        /** False where the next element is null. */
        fun nextHasValue(): Boolean
    }
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
