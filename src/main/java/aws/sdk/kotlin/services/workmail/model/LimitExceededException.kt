/*
 * Another message-only error; no cause is supplied, so WorkMailException's default null cause
 * applies.
 */
package aws.sdk.kotlin.services.workmail.model

class LimitExceededException private constructor(builder: Builder) : WorkMailException(builder.message) {
    class Builder {
        var message: String? = null

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)
    }
}
