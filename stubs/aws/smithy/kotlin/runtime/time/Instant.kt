// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

class Instant private constructor(private val value: java.time.Instant) {
    /** ISO-8601, such as 2023-11-14T22:13:20.500Z. */
    override fun toString(): String = value.toString()

    companion object {
        /** Reads seconds since the epoch, such as "1700000000" or "1700000000.5", keeping the fraction. */
        fun fromEpochSeconds(seconds: String): Instant {
            val exact = BigDecimal(seconds)
            val whole = exact.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), exact.subtract(whole).movePointRight(9).toLong()))
        }
    }
}
