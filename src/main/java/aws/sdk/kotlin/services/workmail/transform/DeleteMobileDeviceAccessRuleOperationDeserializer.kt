/*
 * Turns the HTTP response of the delete-mobile-device-access-rule call into either a result or a
 * thrown exception. On a success status it returns an empty response and never reads the body. On
 * any other status, control passes to the private error function. That function reads the body,
 * parses the error code and throws a matching typed exception or a generic WorkMailException.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.DeleteMobileDeviceAccessRuleResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteMobileDeviceAccessRuleOperationDeserializer : HttpDeserialize<DeleteMobileDeviceAccessRuleResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteMobileDeviceAccessRuleResponse {
        // throwDeleteMobileDeviceAccessRuleError returns Nothing, so on a non-success status the
        // builder lines below never run.
        if (!response.status.isSuccess()) throwDeleteMobileDeviceAccessRuleError(context, response)

        val builder = DeleteMobileDeviceAccessRuleResponse.Builder()

        return builder.build()
    }
}

private suspend fun throwDeleteMobileDeviceAccessRuleError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, the parse failure becomes the cause and null is passed
    // as error details, since there are none.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = WorkMailException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // Each listed code gets its own deserializer, handed the wrapped response so it can read the
    // already-consumed body. Any other code falls back to a WorkMailException that carries only
    // the parsed message.
    val ex = when (errorDetails.code) {
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // Metadata is attached after the when, so typed and generic exceptions alike carry the
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
