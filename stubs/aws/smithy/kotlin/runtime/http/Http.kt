// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * Only POST here; the runtime's HttpMethod also has GET, PUT and DELETE.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

abstract class HttpBody {
    /** The whole body, or null where there is none. */
    open val bytes: ByteArray? get() = null

    object Empty : HttpBody()
}

/** The whole body, or null where there is none or it has no bytes. */
suspend fun HttpBody.readAll(): ByteArray? = bytes?.takeIf { it.isNotEmpty() }

/** HTTP headers, their names matched without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    operator fun contains(name: String): Boolean = name in values

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
