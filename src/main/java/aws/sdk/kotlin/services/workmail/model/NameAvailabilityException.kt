package aws.sdk.kotlin.services.workmail.model

/**
 * Carries just the message. Its cause is always null.
 */
class NameAvailabilityException private constructor(builder: Builder) : WorkMailException(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): NameAvailabilityException = NameAvailabilityException(this)
    }
}
