package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.PutRetentionPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutRetentionPolicyOperationDeserializer : HttpDeserialize<PutRetentionPolicyResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutRetentionPolicyResponse {
        // Non-success statuses are sent to the operation's error thrower.
        if (!response.status.isSuccess()) {
            throwPutRetentionPolicyError(context, response)
        }
        // The successful response has no members, so the body is never read.
        val builder = PutRetentionPolicyResponse.Builder()
        return builder.build()
    }
}
