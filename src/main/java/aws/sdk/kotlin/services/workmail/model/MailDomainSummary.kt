/*
 * Domain name with a nullable default-domain flag, where null means the flag was not given; only
 * module code builds it.
 */
package aws.sdk.kotlin.services.workmail.model

class MailDomainSummary private constructor(builder: Builder) {
    val defaultDomain: Boolean? = builder.defaultDomain
    val domainName: String? = builder.domainName

    class Builder {
        var defaultDomain: Boolean? = null
        var domainName: String? = null

        @PublishedApi
        internal fun build(): MailDomainSummary = MailDomainSummary(this)
    }
}
