/*
 * Empty result type; its internal builder creates an instance with no data.
 */
package aws.sdk.kotlin.services.workmail.model

class PutRetentionPolicyResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): PutRetentionPolicyResponse = PutRetentionPolicyResponse(this)
    }
}
