/*
 * Update input for a resource: a new name and booking options, keyed by organization and resource
 * id, built through the companion invoke block.
 */
package aws.sdk.kotlin.services.workmail.model

class UpdateResourceRequest private constructor(builder: Builder) {
    /**
     * BookingOptions is built with its own invoke block, then assigned here whole.
     */
    val bookingOptions: BookingOptions? = builder.bookingOptions
    val name: String? = builder.name
    val organizationId: String? = builder.organizationId
    val resourceId: String? = builder.resourceId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var bookingOptions: BookingOptions? = null
        var name: String? = null
        var organizationId: String? = null
        var resourceId: String? = null

        @PublishedApi
        internal fun build(): UpdateResourceRequest = UpdateResourceRequest(this)
    }
}
