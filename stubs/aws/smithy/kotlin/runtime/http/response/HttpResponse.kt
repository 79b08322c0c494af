// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

/** What the caller's own HTTP client received. */
class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)
