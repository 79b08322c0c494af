/*
 * Builds a NameAvailabilityException from an HTTP error response: the public deserializer reads
 * the whole body and, when there is one, hands the bytes to a helper that parses them as JSON. The
 * helper fills the builder's message from the Message key and skips other keys.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.NameAvailabilityException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class NameAvailabilityExceptionDeserializer : HttpDeserialize<NameAvailabilityException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NameAvailabilityException {
        val builder = NameAvailabilityException.Builder()
        val payload = response.body.readAll()
        // With no body, the exception is still built, just without a message taken from the
        // payload.
        if (payload != null) {
            deserializeNameAvailabilityExceptionError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Writes into the caller's builder instead of returning a value, so the caller must call build
 * afterwards; if Message appears twice, the later value wins.
 */
internal fun deserializeNameAvailabilityExceptionError(builder: NameAvailabilityException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
