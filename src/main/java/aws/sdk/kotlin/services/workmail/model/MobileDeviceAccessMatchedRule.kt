/*
 * Pairs a mobile device access rule id with the rule's name; both may be null, and only module
 * code can build it.
 */
package aws.sdk.kotlin.services.workmail.model

class MobileDeviceAccessMatchedRule private constructor(builder: Builder) {
    val mobileDeviceAccessRuleId: String? = builder.mobileDeviceAccessRuleId
    val name: String? = builder.name

    class Builder {
        var mobileDeviceAccessRuleId: String? = null
        var name: String? = null

        @PublishedApi
        internal fun build(): MobileDeviceAccessMatchedRule = MobileDeviceAccessMatchedRule(this)
    }
}
