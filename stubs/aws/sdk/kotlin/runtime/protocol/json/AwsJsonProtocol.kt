// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.sdk.kotlin.runtime.protocol.json

object AwsJsonProtocol {
    class Config {
        var serviceShapeName: String? = null
        var version: String? = null
    }
}
