package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.UpdateMobileDeviceAccessRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Serializer for UpdateMobileDeviceAccessRule operation
 */
public class UpdateMobileDeviceAccessRuleOperationSerializer : HttpSerialize<UpdateMobileDeviceAccessRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMobileDeviceAccessRuleRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is always "/" for this operation, whatever the input.
            path = "/"
        }

        val payload = serializeUpdateMobileDeviceAccessRuleOperationBody(context, input)
        body = ByteArrayContent(payload)
        // A ByteArrayContent body is never HttpBody.Empty, so the JSON content type is set on
        // every request.
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
