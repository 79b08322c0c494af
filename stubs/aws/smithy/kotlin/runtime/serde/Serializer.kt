// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * The runtime's Serializer also begins lists and maps.
 */
interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    /** Writes the field's key and hands on the serializer that writes its value. */
    fun beginField(descriptor: SdkFieldDescriptor): Serializer

    fun endStruct()
}

inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes a field whose value is a nested object, written by [block]. */
inline fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, @Suppress("UNUSED_PARAMETER") value: T, block: (Serializer) -> Unit) {
    block(beginField(descriptor))
}
