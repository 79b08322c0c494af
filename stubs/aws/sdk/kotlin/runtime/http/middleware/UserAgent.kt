// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.sdk.kotlin.runtime.http.middleware

object UserAgent {
    class Config {
        var staticMetadata: String? = null
    }
}
