/*
 * Input for creating an organization, filled in a companion invoke block and fixed by build;
 * Example.kt builds one with only alias and enableInteroperability.
 */
package aws.sdk.kotlin.services.workmail.model

class CreateOrganizationRequest private constructor(builder: Builder) {
    val alias: String? = builder.alias
    val clientToken: String? = builder.clientToken
    val directoryId: String? = builder.directoryId
    /**
     * Nullable Boolean: null means unset, which is distinct from false.
     */
    val enableInteroperability: Boolean? = builder.enableInteroperability
    val kmsKeyArn: String? = builder.kmsKeyArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var alias: String? = null
        var clientToken: String? = null
        var directoryId: String? = null
        var enableInteroperability: Boolean? = null
        var kmsKeyArn: String? = null

        @PublishedApi
        internal fun build(): CreateOrganizationRequest = CreateOrganizationRequest(this)
    }
}
