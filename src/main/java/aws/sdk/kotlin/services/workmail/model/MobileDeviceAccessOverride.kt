/*
 * Per-user, per-device override of mobile access, with its effect, description and timestamps. It
 * uses the same MobileDeviceAccessRuleEffect type as the put-override request, so an effect read
 * here can be sent back unchanged.
 */
package aws.sdk.kotlin.services.workmail.model

import aws.smithy.kotlin.runtime.time.Instant

class MobileDeviceAccessOverride private constructor(builder: Builder) {
    val dateCreated: Instant? = builder.dateCreated
    val dateModified: Instant? = builder.dateModified
    val description: String? = builder.description
    val deviceId: String? = builder.deviceId
    val effect: MobileDeviceAccessRuleEffect? = builder.effect
    val userId: String? = builder.userId

    class Builder {
        var dateCreated: Instant? = null
        var dateModified: Instant? = null
        var description: String? = null
        var deviceId: String? = null
        var effect: MobileDeviceAccessRuleEffect? = null
        var userId: String? = null

        @PublishedApi
        internal fun build(): MobileDeviceAccessOverride = MobileDeviceAccessOverride(this)
    }
}
