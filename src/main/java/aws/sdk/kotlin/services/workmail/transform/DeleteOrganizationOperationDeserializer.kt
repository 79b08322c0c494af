/*
 * Turns the HTTP response of the delete-organization call into either a result or a thrown
 * exception. On success it reads the body and, if there is one, fills the response builder's
 * organizationId and state from the JSON object. On failure, the error function parses the error
 * code from the headers and body and throws a typed exception. Both helpers are internal, so other
 * code in this package can call them.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.DeleteOrganizationResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteOrganizationOperationDeserializer : HttpDeserialize<DeleteOrganizationResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteOrganizationResponse {
        // This check runs before the body is read here, because the error path reads the body
        // itself.
        if (!response.status.isSuccess()) throwDeleteOrganizationError(context, response)

        val builder = DeleteOrganizationResponse.Builder()

        val payload = response.body.readAll()
        // A null payload leaves both fields unset, so build() returns a response with no
        // organizationId or state.
        payload?.let { deserializeDeleteOrganizationOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwDeleteOrganizationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once; the wrapped response lets the per-code deserializers read it again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and error details are null because none could be
        // parsed.
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each listed code maps to its own deserializer, which reads the wrapped response. Any other
    // code falls back to a WorkMailException with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch, typed or generic, carries the response
    // and the error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteOrganizationOperationBody(builder: DeleteOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads field by field until findNextFieldIndex returns null at the end of the object.
        // Keys other than OrganizationId and State are skipped with skipValue, so they do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORGANIZATIONID_DESCRIPTOR.index -> builder.organizationId = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
