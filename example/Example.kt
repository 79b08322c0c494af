/*
 * Builds a CreateOrganization HTTP request and prints it. It then feeds two hand-made responses
 * through the matching deserializer, a 200 success and a 400 error, and prints the organization id
 * or the thrown exception.
 */
package example

import aws.sdk.kotlin.services.workmail.model.CreateOrganizationRequest
import aws.sdk.kotlin.services.workmail.transform.CreateOrganizationOperationDeserializer
import aws.sdk.kotlin.services.workmail.transform.CreateOrganizationOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

// A caller's round trip: its own HTTP client would send the request and hand back the responses made here.
suspend fun main() {
    val context = ExecutionContext()
    // Only alias and enableInteroperability are set; the other request fields stay null.
    val request = CreateOrganizationOperationSerializer().serialize(context, CreateOrganizationRequest {
        alias = "example-corp"
        enableInteroperability = false
    })
    println("${request.method} ${request.url.path}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // The !! throws if readAll yields null, so this line assumes the serialized request has a
    // body.
    println(request.body.readAll()!!.decodeToString())

    val deserializer = CreateOrganizationOperationDeserializer()
    val ok = HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent("""{"OrganizationId":"m-0123456789"}""".toByteArray()))
    println("created: ${deserializer.deserialize(context, ok).organizationId}")

    // Here the error name goes in the X-Amzn-ErrorType header and the body holds only a Message.
    val errorHeaders = Headers().apply { this["X-Amzn-ErrorType"] = "NameAvailabilityException" }
    val taken = HttpResponse(HttpStatusCode(400), errorHeaders, ByteArrayContent("""{"Message":"alias is taken"}""".toByteArray()))
    try {
        deserializer.deserialize(context, taken)
    } catch (e: Exception) {
        // Prints the class and message of whatever the deserializer throws for the 400 response.
        println("failed: ${e::class.simpleName}: ${e.message}")
    }
}
