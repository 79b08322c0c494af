/*
 * Builds the HTTP request for the list-access-control-rules call as a POST to "/" with a JSON
 * body. serialize sets the method and path, then calls
 * serializeListAccessControlRulesOperationBody to write the OrganizationId field into a byte
 * array. It also sets the awsJson 1.1 content type unless a Content-Type header is already
 * present.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.ListAccessControlRulesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListAccessControlRulesOperationSerializer : HttpSerialize<ListAccessControlRulesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAccessControlRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is always built as bytes here, even when no fields are set.
        val payload = serializeListAccessControlRulesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // set Content-Type if it wasn't already set and the body isn't empty
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already placed on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeListAccessControlRulesOperationBody(context: ExecutionContext, input: ListAccessControlRulesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null organizationId is left out entirely, so the object is written with no fields.
        input.organizationId?.let { field(ORGANIZATIONID_DESCRIPTOR, it) }
    }
    // The finished JSON object is returned as bytes for ByteArrayContent.
    return serializer.toByteArray()
}
