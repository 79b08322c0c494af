/*
 * Builds the HTTP request for creating a mobile device access rule. The serializer class sets a
 * POST to the root path, has the JSON body function below produce the payload bytes, then adds the
 * awsJson 1.1 content type. The body function declares one field descriptor per request member,
 * groups them into an object descriptor, and writes each member only when it is non-null.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.CreateMobileDeviceAccessRuleRequest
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

public class CreateMobileDeviceAccessRuleOperationSerializer : HttpSerialize<CreateMobileDeviceAccessRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateMobileDeviceAccessRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The payload is produced in full as a byte array before it is attached, so the body has a
        // known length.
        val payload = serializeCreateMobileDeviceAccessRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is set only when the body is non-empty and no Content-Type is already
        // present, so an existing value is never overwritten.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }
        return builder
    }
}

internal fun serializeCreateMobileDeviceAccessRuleOperationBody(context: ExecutionContext, input: CreateMobileDeviceAccessRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Effect"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    // The object descriptor must list every field descriptor that is later passed to field()
    // inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EFFECT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
    }
    // Null members are left out rather than written as JSON null; for example, a request with only
    // name and organizationId set serializes to an object with just the "Name" and
    // "OrganizationId" keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The effect is written as its wire string value.
        input.effect?.let { field(EFFECT_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.organizationId?.let { field(ORGANIZATIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
