/*
 * Builds the HTTP request for UpdateMobileDeviceAccessRule as a POST to the root path. The JSON
 * body comes from serializeUpdateMobileDeviceAccessRuleOperationBody, which declares five string
 * fields and writes only those set on the input. The serializer class then wraps those bytes as
 * the body and adds a JSON 1.1 content type unless one is already present.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.UpdateMobileDeviceAccessRuleRequest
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

/**
 * Serializer for UpdateMobileDeviceAccessRule operation
 */
public class UpdateMobileDeviceAccessRuleOperationSerializer : HttpSerialize<UpdateMobileDeviceAccessRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMobileDeviceAccessRuleRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }

        // Even when every input property is null, the struct is still opened and closed, so an
        // empty JSON object is sent rather than no body.
        val payload = serializeUpdateMobileDeviceAccessRuleOperationBody(context, input)
        body = ByteArrayContent(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only fills it in when
            // absent.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeUpdateMobileDeviceAccessRuleOperationBody(context: ExecutionContext, input: UpdateMobileDeviceAccessRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each binds one field to its JSON key, for example the
    // description property to the key "Description".
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Effect"))
    val MOBILEDEVICEACCESSRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MobileDeviceAccessRuleId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    // The object descriptor lists every field the struct may hold, and each field call below must
    // use one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EFFECT_DESCRIPTOR)
        field(MOBILEDEVICEACCESSRULEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
    }
    // Each property is written only when non-null, so an input with just name = "r1" produces
    // {"Name":"r1"}; null properties are left out, not written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The effect is written as its wire string value.
        input.effect?.let { field(EFFECT_DESCRIPTOR, it.value) }
        input.mobileDeviceAccessRuleId?.let { field(MOBILEDEVICEACCESSRULEID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.organizationId?.let { field(ORGANIZATIONID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, so the object is closed before the
    // array is produced.
    return serializer.toByteArray()
}
