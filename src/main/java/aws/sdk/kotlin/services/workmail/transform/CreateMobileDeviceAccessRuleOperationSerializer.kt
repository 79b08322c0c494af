package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.CreateMobileDeviceAccessRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class CreateMobileDeviceAccessRuleOperationSerializer : HttpSerialize<CreateMobileDeviceAccessRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateMobileDeviceAccessRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so the URL does not tell operations apart.
        builder.url {
            path = "/"
        }
        val payload = serializeCreateMobileDeviceAccessRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only when there is a body and no value is already present. A header
        // set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }
        return builder
    }
}
