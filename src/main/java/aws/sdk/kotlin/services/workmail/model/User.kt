/*
 * A user entry with names, email, role, state and enable and disable dates, built only by module
 * code. Role and state are sealed values whose fromValue keeps unlisted strings as Unknown.
 */
package aws.sdk.kotlin.services.workmail.model

import aws.smithy.kotlin.runtime.time.Instant

class User private constructor(builder: Builder) {
    val disabledDate: Instant? = builder.disabledDate
    val displayName: String? = builder.displayName
    val email: String? = builder.email
    val enabledDate: Instant? = builder.enabledDate
    val id: String? = builder.id
    /**
     * displayName and name are separate fields; neither is derived from the other.
     */
    val name: String? = builder.name
    val state: EntityState? = builder.state
    val userRole: UserRole? = builder.userRole

    class Builder {
        var disabledDate: Instant? = null
        var displayName: String? = null
        var email: String? = null
        var enabledDate: Instant? = null
        var id: String? = null
        var name: String? = null
        var state: EntityState? = null
        var userRole: UserRole? = null

        @PublishedApi
        internal fun build(): User = User(this)
    }
}
