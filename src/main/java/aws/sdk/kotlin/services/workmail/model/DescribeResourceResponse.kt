/*
 * Resource details returned by a describe call, built only inside the module since it has no
 * companion factory.
 */
package aws.sdk.kotlin.services.workmail.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeResourceResponse private constructor(builder: Builder) {
    val bookingOptions: BookingOptions? = builder.bookingOptions
    val disabledDate: Instant? = builder.disabledDate
    val email: String? = builder.email
    val enabledDate: Instant? = builder.enabledDate
    val name: String? = builder.name
    val resourceId: String? = builder.resourceId
    /**
     * The sealed fromValue functions map unlisted strings to Unknown, so state and type can hold
     * values beyond their named objects.
     */
    val state: EntityState? = builder.state
    val type: ResourceType? = builder.type

    class Builder {
        var bookingOptions: BookingOptions? = null
        var disabledDate: Instant? = null
        var email: String? = null
        var enabledDate: Instant? = null
        var name: String? = null
        var resourceId: String? = null
        var state: EntityState? = null
        var type: ResourceType? = null

        @PublishedApi
        internal fun build(): DescribeResourceResponse = DescribeResourceResponse(this)
    }
}
