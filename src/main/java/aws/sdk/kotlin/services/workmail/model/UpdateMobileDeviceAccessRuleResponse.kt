/*
 * Fieldless response; build creates an empty instance and is reachable only within the module.
 */
package aws.sdk.kotlin.services.workmail.model

class UpdateMobileDeviceAccessRuleResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): UpdateMobileDeviceAccessRuleResponse = UpdateMobileDeviceAccessRuleResponse(this)
    }
}
