/*
 * Builds the HTTP request for creating a WorkMail organization. The serializer class sets a POST
 * to the root path, has the body function below write the request as JSON, and adds the awsJson
 * 1.1 content type unless one is already set. The body function describes five members with field
 * descriptors and writes only those that are non-null.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.CreateOrganizationRequest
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

public class CreateOrganizationOperationSerializer : HttpSerialize<CreateOrganizationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeCreateOrganizationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is set only for a non-empty body with no Content-Type present, so a value set
        // earlier is kept.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }
        return builder
    }
}

/**
 * context is accepted but not read here; only input determines the bytes returned.
 */
internal fun serializeCreateOrganizationOperationBody(context: ExecutionContext, input: CreateOrganizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    // This member is a Boolean, unlike the others, so it is written as a JSON true or false rather
    // than a string.
    val ENABLEINTEROPERABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableInteroperability"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(ENABLEINTEROPERABILITY_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
    }
    // Each member appears only when set; for example, an input with alias "corp" and
    // enableInteroperability false writes {"Alias":"corp","EnableInteroperability":false}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alias?.let { field(ALIAS_DESCRIPTOR, it) }
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.enableInteroperability?.let { field(ENABLEINTEROPERABILITY_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
