package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.DeleteOrganizationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteOrganizationOperationDeserializer : HttpDeserialize<DeleteOrganizationResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteOrganizationResponse {
        if (!response.status.isSuccess()) throwDeleteOrganizationError(context, response)

        val builder = DeleteOrganizationResponse.Builder()

        // Unlike the mobile device rule deletion, this reply body is parsed; a null payload is
        // skipped, so build() sees an untouched builder.
        val payload = response.body.readAll()
        payload?.let { deserializeDeleteOrganizationOperationBody(builder, it) }

        return builder.build()
    }
}
