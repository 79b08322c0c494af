/*
 * Holds the organization id parsed from a success response; with no companion factory, only module
 * code builds it.
 */
package aws.sdk.kotlin.services.workmail.model

class CreateOrganizationResponse private constructor(builder: Builder) {
    val organizationId: String? = builder.organizationId

    class Builder {
        var organizationId: String? = null

        @PublishedApi
        internal fun build(): CreateOrganizationResponse = CreateOrganizationResponse(this)
    }
}
