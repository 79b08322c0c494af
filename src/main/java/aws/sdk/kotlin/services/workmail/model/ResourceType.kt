package aws.sdk.kotlin.services.workmail.model

sealed class ResourceType(val value: String) {
    object Room : ResourceType("ROOM")
    object Equipment : ResourceType("EQUIPMENT")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : ResourceType(value)

    companion object {
        /**
         * Only "ROOM" and "EQUIPMENT" match. Any other text becomes an Unknown keeping that text.
         */
        fun fromValue(value: String): ResourceType = when (value) {
            "ROOM" -> Room
            "EQUIPMENT" -> Equipment
            else -> Unknown(value)
        }
    }
}
