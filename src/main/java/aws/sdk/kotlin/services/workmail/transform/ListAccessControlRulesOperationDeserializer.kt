/*
 * Turns the HTTP response of the list-access-control-rules call into either a
 * ListAccessControlRulesResponse or a thrown exception. The deserializer first checks the status
 * and hands any failure to throwListAccessControlRulesError, which always throws. That function
 * parses the error code from the body and picks a matching exception type. On success, the body is
 * parsed as a JSON object whose "Rules" array fills the builder, with each element decoded by
 * deserializeAccessControlRuleDocument.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmail.model.AccessControlRule
import aws.sdk.kotlin.services.workmail.model.ListAccessControlRulesResponse
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAccessControlRulesOperationDeserializer : HttpDeserialize<ListAccessControlRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAccessControlRulesResponse {
        // throwListAccessControlRulesError returns Nothing, so the code below runs only for a
        // success status.
        if (!response.status.isSuccess()) {
            throwListAccessControlRulesError(context, response)
        }
        val builder = ListAccessControlRulesResponse.Builder()
        // If readAll yields null, parsing is skipped and the response is built with rules left
        // unset.
        response.body.readAll()?.let { deserializeListAccessControlRulesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListAccessControlRulesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and passed on through wrappedResponse, so the per-error
    // deserializers and the metadata step work from the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, a generic WorkMailException carries the
        // parse failure as its cause and gets metadata without error details.
        throw WorkMailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // A code of "OrganizationStateException" selects that deserializer; any unlisted code falls
    // back to a plain WorkMailException with the parsed message.
    val ex = when (errorDetails.code) {
        "OrganizationNotFoundException" -> OrganizationNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OrganizationStateException" -> OrganizationStateExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAccessControlRulesOperationBody(builder: ListAccessControlRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor indexes are what findNextFieldIndex returns below, so a "Rules" key maps to
    // RULES_DESCRIPTOR.index.
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                RULES_DESCRIPTOR.index -> builder.rules =
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        val rules = mutableListOf<AccessControlRule>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so a JSON array [r1, null,
                            // r2] yields a list of two rules.
                            if (nextHasValue()) {
                                val rule = deserializeAccessControlRuleDocument(deserializer)
                                rules.add(rule)
                            } else {
                                deserializeNull()
                            }
                        }
                        rules
                    }
                // A null index means the object has no more fields; unrecognised keys are skipped
                // by the branch below.
                null -> break@loop
                else -> skipValue()
            }

        }
    }
}
