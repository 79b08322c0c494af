/*
 * Closed set of export job states plus an Unknown fallback, so a state string this model lacks
 * still yields a value.
 */
package aws.sdk.kotlin.services.workmail.model

sealed class MailboxExportJobState(val value: String) {
    object Running : MailboxExportJobState("RUNNING")
    object Completed : MailboxExportJobState("COMPLETED")
    object Failed : MailboxExportJobState("FAILED")
    object Cancelled : MailboxExportJobState("CANCELLED")

    /** A value this model does not know, kept as it came. */
    class Unknown(value: String) : MailboxExportJobState(value)

    companion object {
        /**
         * The match is exact and case-sensitive: "FAILED" gives Failed, while "failed" gives
         * Unknown("failed").
         */
        fun fromValue(value: String): MailboxExportJobState = when (value) {
            "RUNNING" -> Running
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            else -> Unknown(value)
        }
    }
}
