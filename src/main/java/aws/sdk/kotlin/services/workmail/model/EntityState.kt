package aws.sdk.kotlin.services.workmail.model

sealed class EntityState(val value: String) {
    object Enabled : EntityState("ENABLED")
    object Disabled : EntityState("DISABLED")
    object Deleted : EntityState("DELETED")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : EntityState(value)

    companion object {
        /**
         * Exact match only. "enabled" or " ENABLED" becomes Unknown, whose value keeps the text.
         */
        fun fromValue(value: String): EntityState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "DELETED" -> Deleted
            else -> Unknown(value)
        }
    }
}
