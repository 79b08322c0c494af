/*
 * No fields: the builder only yields an empty instance for module code.
 */
package aws.sdk.kotlin.services.workmail.model

class PutMobileDeviceAccessOverrideResponse private constructor(builder: Builder) {
    class Builder {
        @PublishedApi
        internal fun build(): PutMobileDeviceAccessOverrideResponse = PutMobileDeviceAccessOverrideResponse(this)
    }
}
