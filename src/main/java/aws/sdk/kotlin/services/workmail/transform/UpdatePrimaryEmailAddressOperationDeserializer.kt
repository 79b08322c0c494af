/*
 * Maps the HTTP reply to UpdatePrimaryEmailAddress onto a response object or a thrown exception.
 * deserialize lets a success reply through as an empty response and sends any other reply to
 * throwUpdatePrimaryEmailAddressError. That function reads the body, parses the error code and
 * chooses one of six specific exception deserializers. Any other code becomes a generic
 * WorkMailException, and either way the response metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.UpdatePrimaryEmailAddressResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializer for UpdatePrimaryEmailAddress operation
 */
public class UpdatePrimaryEmailAddressOperationDeserializer : HttpDeserialize<UpdatePrimaryEmailAddressResponse> {
    /**
     * No field is read from a success reply; the response is built with nothing set.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdatePrimaryEmailAddressResponse {
        if (!response.status.isSuccess()) {
            throwUpdatePrimaryEmailAddressError(context, response)
        }

        val builder = UpdatePrimaryEmailAddressResponse.Builder()
        return builder.build()
    }
}

/**
 * Declared Nothing, so it always throws and never returns to deserialize.
 */
internal suspend fun throwUpdatePrimaryEmailAddressError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once; the wrapped response lets the per-code deserializers read it again.
    val wrappedResponse = response.withPayload(payload)
    // A body that is not a parsable error yields a generic WorkMailException with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // An "EntityStateException" code, for instance, goes to EntityStateExceptionDeserializer,
    // while an unlisted code gets a plain WorkMailException with only the parsed message.
    val exception = when (errorDetails.code) {
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "EntityStateException" -> EntityStateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every thrown exception carries the same
    // response and parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
