package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.PutMobileDeviceAccessOverrideRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class PutMobileDeviceAccessOverrideOperationSerializer : HttpSerialize<PutMobileDeviceAccessOverrideRequest> {

    override suspend fun serialize(context: ExecutionContext, input: PutMobileDeviceAccessOverrideRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        // Every call is a POST to the root path, and all request fields travel in the JSON body.
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializePutMobileDeviceAccessOverrideOperationBody(context, input))
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller has already set.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
