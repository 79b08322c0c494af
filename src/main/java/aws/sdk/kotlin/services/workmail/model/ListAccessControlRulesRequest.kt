/*
 * Asks for an organization's access control rules; its single field, organizationId, is set
 * through the companion invoke block and may be left null.
 */
package aws.sdk.kotlin.services.workmail.model

class ListAccessControlRulesRequest private constructor(builder: Builder) {
    val organizationId: String? = builder.organizationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var organizationId: String? = null

        @PublishedApi
        internal fun build(): ListAccessControlRulesRequest = ListAccessControlRulesRequest(this)
    }
}
