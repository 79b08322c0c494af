package aws.sdk.kotlin.services.workmail.model

/**
 * Instances exist only through Builder, and the message may be null.
 */
class OrganizationNotFoundException private constructor(builder: Builder) : WorkMailException(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): OrganizationNotFoundException = OrganizationNotFoundException(this)
    }
}
