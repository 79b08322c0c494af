/*
 * Builds the HTTP request for the delete-mobile-device-access-rule call: a POST to the root path
 * with a JSON body holding the rule ID and the organization ID. The public serializer sets the
 * method and URL, then calls the private body function. That function describes the two fields and
 * writes whichever are non-null into one JSON object.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.DeleteMobileDeviceAccessRuleRequest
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

class DeleteMobileDeviceAccessRuleOperationSerializer : HttpSerialize<DeleteMobileDeviceAccessRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteMobileDeviceAccessRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is always set from the serialized bytes, even when both fields are null and the
        // object is empty.
        builder.body = ByteArrayContent(serializeDeleteMobileDeviceAccessRuleOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and fills in the JSON 1.1
            // type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeDeleteMobileDeviceAccessRuleOperationBody(context: ExecutionContext, input: DeleteMobileDeviceAccessRuleRequest): ByteArray {

    val serializer = JsonSerializer()
    // The JSON serial names given here become the object keys in the request body. These
    // descriptors are rebuilt on every call.
    val MOBILEDEVICEACCESSRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MobileDeviceAccessRuleId"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOBILEDEVICEACCESSRULEID_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as JSON null; for example, with only
        // organizationId set, the body holds just the OrganizationId key.
        input.mobileDeviceAccessRuleId?.let { field(MOBILEDEVICEACCESSRULEID_DESCRIPTOR, it) }
        input.organizationId?.let { field(ORGANIZATIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
