/*
 * Holds one optional group id in an immutable object, made only through the nested Builder that
 * the companion invoke and copy fill by running a caller's block before calling build.
 */
package aws.sdk.kotlin.services.workmail.model

class CreateGroupResponse private constructor(builder: Builder) {
    /**
     * The identifier of the group to be created.
     */
    val groupId: String? = builder.groupId
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateGroupResponse(")
        append("groupId=$groupId)")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just the group id's hash, or 0 when it is null.
        var result = groupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGroupResponse

        if (groupId != other.groupId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateGroupResponse = Builder(this).apply(block).build()
    class Builder {
        /**
         * The identifier of the group to be created.
         */
        var groupId: String? = null

        constructor()

        // @PublishedApi lets the public inline copy and invoke, whose bodies are inlined into
        // callers' code, reach this internal constructor and build.
        @PublishedApi
        internal constructor(x: CreateGroupResponse) : this() {
            this.groupId = x.groupId
        }

        @PublishedApi
        internal fun build(): CreateGroupResponse = CreateGroupResponse(this)
    }
}
