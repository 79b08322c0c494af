/*
 * Turns an error response into the exception for an entity in the wrong state, copying the body's
 * Message into the builder.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.EntityStateException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class EntityStateExceptionDeserializer : HttpDeserialize<EntityStateException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EntityStateException {
        val builder = EntityStateException.Builder()
        // Works on the rebuilt response, because the body was already read once to learn the error
        // code. An absent body leaves message null.
        response.body.readAll()?.let { builder.message = deserializeErrorMessage(it) }
        return builder.build()
    }
}
