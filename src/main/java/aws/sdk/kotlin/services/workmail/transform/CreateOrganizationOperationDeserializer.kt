/*
 * Turns the HTTP response of the create-organization call into either a response object or a
 * thrown exception. deserialize checks the status first and hands any non-success response to
 * throwCreateOrganizationError. That function reads the body, wraps the response with those bytes,
 * and picks an exception deserializer by error code. On success, the body bytes go to
 * deserializeCreateOrganizationOperationBody, which fills the builder's organizationId and skips
 * every other key.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.CreateOrganizationResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateOrganizationOperationDeserializer : HttpDeserialize<CreateOrganizationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateOrganizationResponse {
        // throwCreateOrganizationError returns Nothing, so on an error status the code below never
        // runs.
        if (!response.status.isSuccess()) throwCreateOrganizationError(context, response)

        val builder = CreateOrganizationResponse.Builder()
        // When readAll yields null, the builder is built without any field having been set.
        response.body.readAll()?.let { deserializeCreateOrganizationOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateOrganizationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response carries the bytes already read, so each per-code deserializer below
    // parses the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic WorkMailException is thrown instead, with
        // metadata attached but no error details.
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The error code selects the typed exception; any code not listed, such as an unrecognized
    // one, falls back to a plain WorkMailException with the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "NameAvailabilityException" -> NameAvailabilityExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryInUseException" -> DirectoryInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // Metadata is attached to every exception from the when above, including the fallback, before
    // it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateOrganizationOperationBody(builder: CreateOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // unknown fields are skipped until the struct is exhausted
        loop@while (true) {
            // findNextFieldIndex returns the matched descriptor's index, null when the object
            // ends, or another value for keys this descriptor does not know.
            when (findNextFieldIndex()) {
                ORGANIZATIONID_DESCRIPTOR.index -> builder.organizationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
