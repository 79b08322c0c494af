package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.NameAvailabilityException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class NameAvailabilityExceptionDeserializer : HttpDeserialize<NameAvailabilityException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NameAvailabilityException {
        val builder = NameAvailabilityException.Builder()
        // The whole error body is buffered before parsing.
        val payload = response.body.readAll()
        // With no body, the exception is built with no fields set.
        if (payload != null) {
            deserializeNameAvailabilityExceptionError(builder, payload)
        }
        return builder.build()
    }
}
