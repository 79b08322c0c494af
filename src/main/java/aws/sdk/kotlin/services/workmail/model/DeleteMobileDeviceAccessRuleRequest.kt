/*
 * Identifies one mobile device access rule within an organization for deletion; both ids are
 * nullable and build checks neither, so a request can be built with them missing.
 */
package aws.sdk.kotlin.services.workmail.model

class DeleteMobileDeviceAccessRuleRequest private constructor(builder: Builder) {
    val mobileDeviceAccessRuleId: String? = builder.mobileDeviceAccessRuleId
    val organizationId: String? = builder.organizationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var mobileDeviceAccessRuleId: String? = null
        var organizationId: String? = null

        @PublishedApi
        internal fun build(): DeleteMobileDeviceAccessRuleRequest = DeleteMobileDeviceAccessRuleRequest(this)
    }
}
