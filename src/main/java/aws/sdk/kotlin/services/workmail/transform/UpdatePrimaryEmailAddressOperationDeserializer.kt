package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.UpdatePrimaryEmailAddressResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializer for UpdatePrimaryEmailAddress operation
 */
public class UpdatePrimaryEmailAddressOperationDeserializer : HttpDeserialize<UpdatePrimaryEmailAddressResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdatePrimaryEmailAddressResponse {
        // A non-success status never returns; the error function always throws.
        if (!response.status.isSuccess()) {
            throwUpdatePrimaryEmailAddressError(context, response)
        }

        // Nothing is read from a successful body, so the response is built empty.
        val builder = UpdatePrimaryEmailAddressResponse.Builder()
        return builder.build()
    }
}
