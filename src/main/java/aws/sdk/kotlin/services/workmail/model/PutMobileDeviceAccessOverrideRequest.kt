/*
 * Request to set an override for one user and device in an organization, built with the companion
 * invoke block; build takes the five fields as they stand and checks none.
 */
package aws.sdk.kotlin.services.workmail.model

class PutMobileDeviceAccessOverrideRequest private constructor(builder: Builder) {
    val description: String? = builder.description
    val deviceId: String? = builder.deviceId
    /**
     * Besides Allow and Deny, an Unknown effect can be set and is kept as given.
     */
    val effect: MobileDeviceAccessRuleEffect? = builder.effect
    val organizationId: String? = builder.organizationId
    val userId: String? = builder.userId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var description: String? = null
        var deviceId: String? = null
        var effect: MobileDeviceAccessRuleEffect? = null
        var organizationId: String? = null
        var userId: String? = null

        @PublishedApi
        internal fun build(): PutMobileDeviceAccessOverrideRequest = PutMobileDeviceAccessOverrideRequest(this)
    }
}
