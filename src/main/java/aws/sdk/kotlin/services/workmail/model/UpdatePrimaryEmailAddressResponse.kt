/*
 * Holds nothing; module code builds an empty instance through the internal build.
 */
package aws.sdk.kotlin.services.workmail.model

class UpdatePrimaryEmailAddressResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): UpdatePrimaryEmailAddressResponse = UpdatePrimaryEmailAddressResponse(this)
    }
}
