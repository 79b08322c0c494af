/*
 * Three optional booking flags, built through the companion invoke, which applies the caller's
 * block to a fresh Builder and then calls build; @PublishedApi lets that public inline function
 * reach the internal build.
 */
package aws.sdk.kotlin.services.workmail.model

class BookingOptions private constructor(builder: Builder) {
    val autoAcceptRequests: Boolean? = builder.autoAcceptRequests
    val autoDeclineRecurringRequests: Boolean? = builder.autoDeclineRecurringRequests
    val autoDeclineConflictingRequests: Boolean? = builder.autoDeclineConflictingRequests

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var autoAcceptRequests: Boolean? = null
        var autoDeclineRecurringRequests: Boolean? = null
        var autoDeclineConflictingRequests: Boolean? = null

        @PublishedApi
        internal fun build(): BookingOptions = BookingOptions(this)
    }
}
