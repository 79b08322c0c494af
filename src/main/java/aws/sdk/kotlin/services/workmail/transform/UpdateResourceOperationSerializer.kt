/*
 * Turns an UpdateResourceRequest into an HTTP request: a POST to "/" whose body is a JSON object
 * built by the companion function. The serializer class fixes the method, path and content type.
 * The body function writes only the members that are set, in descriptor order.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.UpdateResourceRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateResourceOperationSerializer : HttpSerialize<UpdateResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The type is added only when the builder has no Content-Type yet; a fresh builder has
        // none, so the tests see application/x-amz-json-1.1.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }
        return builder
    }
}

internal fun serializeUpdateResourceOperationBody(context: ExecutionContext, input: UpdateResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val bookingOptionsDesc = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("BookingOptions"))
    val nameDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("Name"))
    val organizationIdDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("OrganizationId"))
    val resourceIdDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("ResourceId"))

    // Registering the fields here assigns their indexes; the JSON keys come out in the order of
    // the field calls below.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(bookingOptionsDesc)
        field(nameDesc)
        field(organizationIdDesc)
        field(resourceIdDesc)
      }
    serializer.serializeStruct(objectDescriptor) {
        // Null members are left out rather than written as null, so a request with no
        // organizationId gives only BookingOptions, Name and ResourceId.
        // serializeBookingOptionsDocument writes BookingOptions as a nested object.
        input.bookingOptions?.let { field(bookingOptionsDesc, it) { nested -> serializeBookingOptionsDocument(nested, it) } }

        input.name?.let { field(nameDesc, it) }

        input.organizationId?.let { field(organizationIdDesc, it) }

        input.resourceId?.let { field(resourceIdDesc, it) }

    }
    // Returns the finished JSON bytes, which the caller wraps in ByteArrayContent.
    return serializer.toByteArray()
  }
