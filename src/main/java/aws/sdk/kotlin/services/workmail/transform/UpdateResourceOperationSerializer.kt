package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.UpdateResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class UpdateResourceOperationSerializer : HttpSerialize<UpdateResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/". The operation is not encoded in the URL.
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The JSON content type is applied only to non-empty bodies, and never overrides a
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }
        return builder
    }
}
