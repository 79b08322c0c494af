// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** An error that the service returned; setAseErrorMetadata fills in what the response told of it. */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    /** The service's error code, such as NameAvailabilityException. */
    var errorCode: String? = null
        internal set

    var requestId: String? = null
        internal set

    var response: HttpResponse? = null
        internal set
}
