/*
 * Request value for creating a mobile device access rule. Callers write
 * CreateMobileDeviceAccessRuleRequest { ... }; the inline invoke runs the block on a new Builder,
 * and build fixes the five fields.
 */
package aws.sdk.kotlin.services.workmail.model

/**
 * Every field may be left null; build does no checks, so required values are not enforced here.
 */
class CreateMobileDeviceAccessRuleRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val description: String? = builder.description
    val effect: MobileDeviceAccessRuleEffect? = builder.effect
    val name: String? = builder.name
    val organizationId: String? = builder.organizationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: String? = null
        var description: String? = null
        var effect: MobileDeviceAccessRuleEffect? = null
        var name: String? = null
        var organizationId: String? = null

        @PublishedApi
        internal fun build(): CreateMobileDeviceAccessRuleRequest = CreateMobileDeviceAccessRuleRequest(this)
    }
}
