/*
 * Turns the HTTP reply to UpdateMobileDeviceAccessRule into either a response object or a thrown
 * exception. deserialize checks the status first and hands any non-success reply to
 * throwUpdateMobileDeviceAccessRuleError. That function reads the body once, parses out the error
 * code and picks the matching exception deserializer. A success reply yields a response with no
 * fields set.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.UpdateMobileDeviceAccessRuleResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The shown path reads nothing from a success reply, so adding response fields later means filling
 * the builder before build.
 */
class UpdateMobileDeviceAccessRuleOperationDeserializer : HttpDeserialize<UpdateMobileDeviceAccessRuleResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateMobileDeviceAccessRuleResponse {
        if (!response.status.isSuccess()) {
            throwUpdateMobileDeviceAccessRuleError(context, response)
        }
        val builder = UpdateMobileDeviceAccessRuleResponse.Builder()
        return builder.build()
    }
}

/**
 * Returns Nothing, so every path ends in a throw and the caller's deserialize never continues past
 * this call.
 */
internal suspend fun throwUpdateMobileDeviceAccessRuleError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // Other deserializers need the body bytes again after the stream was drained, so they get this
    // copy built from the same bytes.
    val httpResponse = response.withPayload(body)
    // If the body cannot be parsed as an error at all, a generic WorkMailException wrapping the
    // cause is thrown, with metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, httpResponse, null)
        }
    }

    // Codes match by exact string, and any code not listed falls back to a generic
    // WorkMailException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, httpResponse)
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, httpResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, httpResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, httpResponse)
        else -> WorkMailException(errorDetails.message)
    }

    // Metadata is attached after construction, so both specific and fallback exceptions carry the
    // response and parsed details.
    setAseErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}
