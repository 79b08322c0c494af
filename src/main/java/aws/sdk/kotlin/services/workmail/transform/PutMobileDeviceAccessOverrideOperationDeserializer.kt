/*
 * Finishes the PutMobileDeviceAccessOverride call. A success status yields an empty response
 * object. Any other status goes to a function that reads the error body once, picks an exception
 * class by error code and throws it, passing a rebuilt response so the chosen deserializer can
 * read the body again.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.PutMobileDeviceAccessOverrideResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutMobileDeviceAccessOverrideOperationDeserializer : HttpDeserialize<PutMobileDeviceAccessOverrideResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutMobileDeviceAccessOverrideResponse {
        // Any status outside the success range throws inside this call, so the builder below runs
        // only on success and the success body is never read.
        if (!response.status.isSuccess()) {
            throwPutMobileDeviceAccessOverrideError(context, response)
        }
        val builder = PutMobileDeviceAccessOverrideResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwPutMobileDeviceAccessOverrideError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Reading drains the body, hence withPayload: the listed deserializers get a response whose
    // body holds the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails
    try {
        errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not JSON, such as an HTML gateway page, lands here. The details are null,
        // so errorCode stays unset, but the request id and response are still attached.
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The code arrives with any "ns#" prefix and ":" suffix already stripped. Codes not listed
    // here, such as MailFromDomainNotVerifiedException, become the base WorkMailException with the
    // parsed message.
    val ex = when(errorDetails.code) {
        "EntityStateException" -> EntityStateExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // The listed and fallback exceptions alike get the code, the X-Amzn-RequestId header and the
    // rebuilt response before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
