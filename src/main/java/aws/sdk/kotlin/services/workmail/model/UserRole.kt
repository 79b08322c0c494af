package aws.sdk.kotlin.services.workmail.model

sealed class UserRole(val value: String) {
    object User : UserRole("USER")
    object Resource : UserRole("RESOURCE")
    object SystemUser : UserRole("SYSTEM_USER")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : UserRole(value)

    companion object {
        /**
         * Exact match only. "SYSTEM_USER" needs the underscore, and anything else becomes a fresh
         * Unknown.
         */
        fun fromValue(value: String): UserRole = when (value) {
            "USER" -> User
            "RESOURCE" -> Resource
            "SYSTEM_USER" -> SystemUser
            else -> Unknown(value)
        }
    }
}
