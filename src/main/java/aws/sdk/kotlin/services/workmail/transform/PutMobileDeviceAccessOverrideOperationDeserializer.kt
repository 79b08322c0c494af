package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.PutMobileDeviceAccessOverrideResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutMobileDeviceAccessOverrideOperationDeserializer : HttpDeserialize<PutMobileDeviceAccessOverrideResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutMobileDeviceAccessOverrideResponse {
        // Non-success statuses are sent to the operation's error thrower.
        if (!response.status.isSuccess()) {
            throwPutMobileDeviceAccessOverrideError(context, response)
        }
        // The successful response has no members, so the body is never read.
        val builder = PutMobileDeviceAccessOverrideResponse.Builder()
        return builder.build()
    }
}
