/*
 * Turns a PutMobileDeviceAccessOverrideRequest into an HTTP POST to the root path whose body is a
 * JSON object. The class sets the method, path and body, and hands the body bytes off to the
 * internal function below. That function declares the five JSON members and writes only the ones
 * whose request property is non-null.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.PutMobileDeviceAccessOverrideRequest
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

class PutMobileDeviceAccessOverrideOperationSerializer : HttpSerialize<PutMobileDeviceAccessOverrideRequest> {

    override suspend fun serialize(context: ExecutionContext, input: PutMobileDeviceAccessOverrideRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        // The body is built eagerly from the request, so any serialization failure surfaces here
        // before the request is sent.
        body = ByteArrayContent(serializePutMobileDeviceAccessOverrideOperationBody(context, input))
        if (body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that a caller or earlier step already put on the
            // builder untouched.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializePutMobileDeviceAccessOverrideOperationBody(context: ExecutionContext, input: PutMobileDeviceAccessOverrideRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and each JsonSerialName gives the exact JSON key that
    // is written, so a renamed key changes the wire format.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Effect"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    // The object descriptor must list every field descriptor that is later passed to field(), or
    // the struct serializer has no entry for it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DEVICEID_DESCRIPTOR)
        field(EFFECT_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null; for example, a request
        // with only deviceId and effect set yields an object with just those two keys.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.deviceId?.let { field(DEVICEID_DESCRIPTOR, it) }
        // effect is not a plain string, so its value property supplies the text that is written.
        input.effect?.let { field(EFFECT_DESCRIPTOR, it.value) }
        input.organizationId?.let { field(ORGANIZATIONID_DESCRIPTOR, it) }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
    // The bytes returned here become the ByteArrayContent body in serialize.
    return serializer.toByteArray()
}
