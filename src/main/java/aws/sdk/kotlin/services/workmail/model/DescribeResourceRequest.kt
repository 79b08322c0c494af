/*
 * Names the resource to describe by organization and resource id; callers build it through the
 * companion invoke block, and unset ids remain null.
 */
package aws.sdk.kotlin.services.workmail.model

class DescribeResourceRequest private constructor(builder: Builder) {
    val organizationId: String? = builder.organizationId
    val resourceId: String? = builder.resourceId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var organizationId: String? = null
        var resourceId: String? = null

        @PublishedApi
        internal fun build(): DescribeResourceRequest = DescribeResourceRequest(this)
    }
}
