/*
 * Turns the HTTP response of a resource lookup into a DescribeResourceResponse, or throws. A
 * non-success status goes to throwDescribeResourceError, which never returns. Otherwise the body
 * bytes are read and handed to deserializeDescribeResourceOperationBody, which fills the builder
 * one field at a time before it is built. On the error path the body is read into a payload and
 * the response is wrapped with it, so the exception deserializers and the metadata step work from
 * the same bytes.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.DescribeResourceResponse
import aws.sdk.kotlin.services.workmail.model.EntityState
import aws.sdk.kotlin.services.workmail.model.ResourceType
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
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Holds no state, and each call makes its own builder, so one instance can handle any number of
 * responses.
 */
internal class DescribeResourceOperationDeserializer : HttpDeserialize<DescribeResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeResourceResponse {
        // Control reaches the builder below only when the status counts as a success, because the
        // error path always throws.
        if (!response.status.isSuccess()) throwDescribeResourceError(context, response)

        val builder = DescribeResourceResponse.Builder()
        // A null body is skipped rather than parsed, and the response is built with every member
        // unset.
        response.body.readAll()?.let { deserializeDescribeResourceOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The Nothing return type holds because every path ends in a throw. The wrapped response gives
 * each exception deserializer below the payload bytes read here.
 */
internal suspend fun throwDescribeResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope cannot be parsed at all, a generic WorkMailException is thrown with
    // the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkMailException(message = "Failed to parse response as 'awsJson1_1' error", cause = ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // The parsed error code chooses a modelled exception type. Any code not listed here becomes a
    // plain WorkMailException that carries only the parsed message.
    val err = when (errorDetails.code) {
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }
    // Metadata is set after the when, so modelled and fallback exceptions alike get the wrapped
    // response and the parsed details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/**
 * Descriptors are rebuilt on every call. The index each one has comes from being registered in
 * OBJ_DESCRIPTOR, and the when below matches against those indexes.
 */
internal fun deserializeDescribeResourceOperationBody(builder: DescribeResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BOOKINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BookingOptions"))
    val DISABLEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DisabledDate"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Email"))
    val ENABLEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EnabledDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOKINGOPTIONS_DESCRIPTOR)
        field(DISABLEDDATE_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(ENABLEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order the JSON object lists them, until findNextFieldIndex
        // returns null at the end. Unknown keys go to skipValue, so extra fields from the service
        // are passed over instead of failing the parse.
        loop@while(true) {
            when(findNextFieldIndex())  {
                BOOKINGOPTIONS_DESCRIPTOR.index -> builder.bookingOptions = deserializeBookingOptionsDocument(deserializer)
                // The date is read as a string and given to Instant.fromEpochSeconds, so it is
                // taken as seconds since the epoch. EnabledDate below is handled the same way.
                DISABLEDDATE_DESCRIPTOR.index -> builder.disabledDate = Instant.fromEpochSeconds(deserializeString())
                EMAIL_DESCRIPTOR.index -> builder.email = deserializeString()
                ENABLEDDATE_DESCRIPTOR.index -> builder.enabledDate = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // The wire strings for State and Type are mapped to their enum types through
                // fromValue.
                STATE_DESCRIPTOR.index -> builder.state = EntityState.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
