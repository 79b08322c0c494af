/*
 * Holds the rule list from the response; the property keeps the same list object the builder held.
 */
package aws.sdk.kotlin.services.workmail.model

class ListAccessControlRulesResponse private constructor(builder: Builder) {
    val rules: List<AccessControlRule>? = builder.rules

    class Builder {
        var rules: List<AccessControlRule>? = null

        @PublishedApi
        internal fun build(): ListAccessControlRulesResponse = ListAccessControlRulesResponse(this)
    }
}
