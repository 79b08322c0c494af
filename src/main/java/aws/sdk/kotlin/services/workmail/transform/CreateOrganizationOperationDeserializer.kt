package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.CreateOrganizationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreateOrganizationOperationDeserializer : HttpDeserialize<CreateOrganizationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateOrganizationResponse {
        // Non-success statuses throw here, so the body parsing below only runs for successful
        // responses.
        if (!response.status.isSuccess()) throwCreateOrganizationError(context, response)

        val builder = CreateOrganizationResponse.Builder()
        // A null body is skipped rather than parsed, and the response is built with organizationId
        // unset.
        response.body.readAll()?.let { deserializeCreateOrganizationOperationBody(builder, it) }
        return builder.build()
    }
}
