/*
 * Update input for an existing mobile device access rule, keyed by organizationId and
 * mobileDeviceAccessRuleId; callers fill it in a companion invoke block.
 */
package aws.sdk.kotlin.services.workmail.model

class UpdateMobileDeviceAccessRuleRequest private constructor(builder: Builder) {
    val description: String? = builder.description
    val effect: MobileDeviceAccessRuleEffect? = builder.effect
    /**
     * Unlike the create request, this one has no clientToken field; the rule id is what names the
     * rule.
     */
    val mobileDeviceAccessRuleId: String? = builder.mobileDeviceAccessRuleId
    val name: String? = builder.name
    val organizationId: String? = builder.organizationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var description: String? = null
        var effect: MobileDeviceAccessRuleEffect? = null
        var mobileDeviceAccessRuleId: String? = null
        var name: String? = null
        var organizationId: String? = null

        @PublishedApi
        internal fun build(): UpdateMobileDeviceAccessRuleRequest = UpdateMobileDeviceAccessRuleRequest(this)
    }
}
