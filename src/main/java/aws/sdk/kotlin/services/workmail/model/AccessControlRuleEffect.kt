package aws.sdk.kotlin.services.workmail.model

sealed class AccessControlRuleEffect(val value: String) {
    object Allow : AccessControlRuleEffect("ALLOW")
    object Deny : AccessControlRuleEffect("DENY")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : AccessControlRuleEffect(value)

    companion object {
        /**
         * Matching is exact and case-sensitive, so "allow" becomes Unknown("allow"), not Allow.
         */
        fun fromValue(value: String): AccessControlRuleEffect = when (value) {
            "ALLOW" -> Allow
            "DENY" -> Deny
            else -> Unknown(value)
        }
    }
}
