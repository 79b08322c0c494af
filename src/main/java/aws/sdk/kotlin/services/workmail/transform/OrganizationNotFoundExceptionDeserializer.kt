/*
 * Builds an OrganizationNotFoundException from an HTTP error response by reading the full body
 * and, when a body is present, setting the exception's message from it.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.OrganizationNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class OrganizationNotFoundExceptionDeserializer : HttpDeserialize<OrganizationNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): OrganizationNotFoundException {
        val builder = OrganizationNotFoundException.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeOrganizationNotFoundExceptionError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Unlike the descriptor-driven parsers, this gets the message in one call to
 * deserializeErrorMessage and stores the result on the builder as is.
 */
internal fun deserializeOrganizationNotFoundExceptionError(builder: OrganizationNotFoundException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}
