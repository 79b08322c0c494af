/*
 * Carries no fields; its builder only lets module code create an empty instance.
 */
package aws.sdk.kotlin.services.workmail.model

class DeleteMobileDeviceAccessRuleResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): DeleteMobileDeviceAccessRuleResponse = DeleteMobileDeviceAccessRuleResponse(this)
    }
}
