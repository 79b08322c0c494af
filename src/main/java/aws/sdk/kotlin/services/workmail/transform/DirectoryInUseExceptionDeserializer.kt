/*
 * Turns an error response into a DirectoryInUseException by reading the whole body and passing its
 * bytes to deserializeErrorMessage for the message.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.DirectoryInUseException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DirectoryInUseExceptionDeserializer : HttpDeserialize<DirectoryInUseException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DirectoryInUseException {
        val builder = DirectoryInUseException.Builder()
        // When readAll gives null, message stays null and the exception is still built.
        response.body.readAll()?.let { builder.message = deserializeErrorMessage(it) }
        return builder.build()
    }
}
