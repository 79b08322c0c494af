/*
 * Holds one mailbox export job: target entity, destination bucket and path, timing, state and
 * progress. All fields are nullable, and only module code builds it.
 */
package aws.sdk.kotlin.services.workmail.model

import aws.smithy.kotlin.runtime.time.Instant

class MailboxExportJob private constructor(builder: Builder) {
    val description: String? = builder.description
    val endTime: Instant? = builder.endTime
    val entityId: String? = builder.entityId
    /**
     * Progress is a plain Int with no range check here, so any value read is kept.
     */
    val estimatedProgress: Int? = builder.estimatedProgress
    val jobId: String? = builder.jobId
    val s3BucketName: String? = builder.s3BucketName
    val s3Path: String? = builder.s3Path
    val startTime: Instant? = builder.startTime
    /**
     * MailboxExportJobState.fromValue maps unlisted strings to Unknown, so state may hold more
     * than the four named objects.
     */
    val state: MailboxExportJobState? = builder.state

    class Builder {
        var description: String? = null
        var endTime: Instant? = null
        var entityId: String? = null
        var estimatedProgress: Int? = null
        var jobId: String? = null
        var s3BucketName: String? = null
        var s3Path: String? = null
        var startTime: Instant? = null
        var state: MailboxExportJobState? = null

        @PublishedApi
        internal fun build(): MailboxExportJob = MailboxExportJob(this)
    }
}
