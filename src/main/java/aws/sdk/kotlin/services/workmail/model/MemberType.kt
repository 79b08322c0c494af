package aws.sdk.kotlin.services.workmail.model

sealed class MemberType(val value: String) {
    object Group : MemberType("GROUP")
    object User : MemberType("USER")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : MemberType(value)

    companion object {
        /**
         * Case-sensitive. Other text yields a fresh Unknown, unequal to another holding the same
         * text.
         */
        fun fromValue(value: String): MemberType = when (value) {
            "GROUP" -> Group
            "USER" -> User
            else -> Unknown(value)
        }
    }
}
