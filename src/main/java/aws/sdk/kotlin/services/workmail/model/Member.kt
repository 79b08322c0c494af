/*
 * One group member, either a user or a group, with its dates and state. Type and state are sealed
 * values whose Unknown subclasses cover strings the model does not list.
 */
package aws.sdk.kotlin.services.workmail.model

import aws.smithy.kotlin.runtime.time.Instant

class Member private constructor(builder: Builder) {
    val disabledDate: Instant? = builder.disabledDate
    val enabledDate: Instant? = builder.enabledDate
    val id: String? = builder.id
    val name: String? = builder.name
    val state: EntityState? = builder.state
    val type: MemberType? = builder.type

    class Builder {
        var disabledDate: Instant? = null
        var enabledDate: Instant? = null
        var id: String? = null
        var name: String? = null
        var state: EntityState? = null
        var type: MemberType? = null

        @PublishedApi
        internal fun build(): Member = Member(this)
    }
}
