/*
 * Holds an immutable pair of optional strings, a group name and an organization id, and can only
 * be made through the nested Builder. Both the companion invoke and copy run a caller's block on a
 * Builder and then call build. Build passes the Builder to the private constructor, which reads
 * each field once.
 */
package aws.sdk.kotlin.services.workmail.model

class CreateGroupRequest private constructor(builder: Builder) {
    /**
     * The group name.
     */
    val name: String? = builder.name

    /**
     * The organization under which the group is to be created.
     */
    val organizationId: String? = builder.organizationId
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateGroupRequest(")
        append("name=$name,")
        append("organizationId=$organizationId)")
    }

    override fun hashCode(): Int {
        // Hash is 31 times the name hash plus the organization id hash, with null counting as 0;
        // two nulls give 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGroupRequest

        if (name != other.name) return false
        if (organizationId != other.organizationId) return false

        return true
    }

    /**
     * Seeds the Builder from this object, so a block setting one field keeps the other; the
     * default block yields an equal copy.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateGroupRequest = Builder(this).apply(block).build()
    class Builder {
        /**
         * The group name.
         */
        var name: String? = null

        /**
         * The organization under which the group is to be created.
         */
        var organizationId: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: CreateGroupRequest) : this() {
            this.name = x.name
            this.organizationId = x.organizationId
        }

        @PublishedApi
        internal fun build(): CreateGroupRequest = CreateGroupRequest(this)
    }
}
