package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.ListAccessControlRulesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListAccessControlRulesOperationDeserializer : HttpDeserialize<ListAccessControlRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAccessControlRulesResponse {
        // throwListAccessControlRulesError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) {
            throwListAccessControlRulesError(context, response)
        }
        val builder = ListAccessControlRulesResponse.Builder()
        // A null body leaves every field unset, and an empty response object is still returned.
        response.body.readAll()?.let { deserializeListAccessControlRulesOperationBody(builder, it) }
        return builder.build()
    }
}
