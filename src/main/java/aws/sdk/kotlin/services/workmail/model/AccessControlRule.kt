/*
 * Immutable rule value read back from the service. The private constructor takes each builder
 * field once. With no companion factory, only code inside the module, such as
 * deserializeAccessControlRuleDocument, can call build.
 */
package aws.sdk.kotlin.services.workmail.model

import aws.smithy.kotlin.runtime.time.Instant

class AccessControlRule private constructor(builder: Builder) {
    val name: String? = builder.name
    val effect: AccessControlRuleEffect? = builder.effect
    val description: String? = builder.description
    val dateCreated: Instant? = builder.dateCreated
    val dateModified: Instant? = builder.dateModified

    class Builder {
        var name: String? = null
        var effect: AccessControlRuleEffect? = null
        var description: String? = null
        var dateCreated: Instant? = null
        var dateModified: Instant? = null

        @PublishedApi
        internal fun build(): AccessControlRule = AccessControlRule(this)
    }
}
