package aws.sdk.kotlin.services.workmail.model

sealed class MobileDeviceAccessRuleEffect(val value: String) {
    object Allow : MobileDeviceAccessRuleEffect("ALLOW")
    object Deny : MobileDeviceAccessRuleEffect("DENY")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : MobileDeviceAccessRuleEffect(value)

    companion object {
        /**
         * Uses the same strings as AccessControlRuleEffect but is a distinct sealed type. Convert
         * through value, not by cast.
         */
        fun fromValue(value: String): MobileDeviceAccessRuleEffect = when (value) {
            "ALLOW" -> Allow
            "DENY" -> Deny
            else -> Unknown(value)
        }
    }
}
