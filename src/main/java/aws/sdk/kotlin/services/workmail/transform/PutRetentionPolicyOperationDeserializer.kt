/*
 * Maps a PutRetentionPolicy HTTP response to a result. A success status yields an empty response
 * object without reading the body. Any other status throws: the body is read once, the error code
 * and message are parsed, and the code selects either a specific deserializer or the generic
 * WorkMailException. Error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.PutRetentionPolicyResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutRetentionPolicyOperationDeserializer : HttpDeserialize<PutRetentionPolicyResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutRetentionPolicyResponse {
        // The error function returns Nothing, so the builder below is reached only on a success
        // status.
        if (!response.status.isSuccess()) {
            throwPutRetentionPolicyError(context, response)
        }
        // No body field is read on success, so the response carries no data.
        val builder = PutRetentionPolicyResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwPutRetentionPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once; the wrapped response lets the per-code deserializers read it again.
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, the exception wraps the parse failure and gets metadata
    // with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly, and any code not listed here falls back to the generic exception
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // Metadata is attached to both the code-specific and the generic exceptions.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
