/*
 * Organization id and state returned after a deletion; state stays a plain String here, not one of
 * the sealed value classes.
 */
package aws.sdk.kotlin.services.workmail.model

class DeleteOrganizationResponse private constructor(builder: Builder) {
    val organizationId: String? = builder.organizationId
    val state: String? = builder.state

    class Builder {
        var organizationId: String? = null
        var state: String? = null

        @PublishedApi
        internal fun build(): DeleteOrganizationResponse = DeleteOrganizationResponse(this)
    }
}
