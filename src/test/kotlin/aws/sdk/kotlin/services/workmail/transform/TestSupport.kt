/*
 * Shared helpers for the transform tests: one execution context, a response builder, a reader for
 * serialized request bodies and a catch-all for expected failures.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertThrows

val context = ExecutionContext()

/**
 * A null body gives HttpBody.Empty, while any string, even "", becomes ByteArrayContent; each
 * header pair is set on the response.
 */
fun response(status: Int, body: String?, vararg headers: Pair<String, String>) = HttpResponse(
    HttpStatusCode(status),
    Headers().apply { headers.forEach { (name, value) -> this[name] = value } },
    body?.let { ByteArrayContent(it.toByteArray()) } ?: HttpBody.Empty,
)

/**
 * The !! assumes the request has a body to read.
 */
suspend fun HttpRequestBuilder.bodyText(): String = body.readAll()!!.decodeToString()

/**
 * runBlocking lets suspend code run inside the JUnit assertion. The test fails if nothing is
 * thrown, and the caught Throwable is returned for further checks.
 */
fun failure(block: suspend () -> Unit): Throwable = assertThrows(Throwable::class.java) { runBlocking { block() } }
