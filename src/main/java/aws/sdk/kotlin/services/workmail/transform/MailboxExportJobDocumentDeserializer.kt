/*
 * Reads one JSON object into a MailboxExportJob. Nine field descriptors, registered in the object
 * descriptor, give each known key an index. The loop inside deserializeStruct asks for the next
 * key's index, converts that key's value by its kind and assigns it to the builder. The builder is
 * built only after findNextFieldIndex returns null at the end of the object, and a key missing
 * from the input leaves the matching builder property unchanged.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.MailboxExportJob
import aws.sdk.kotlin.services.workmail.model.MailboxExportJobState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeMailboxExportJobDocument(deserializer: Deserializer): MailboxExportJob {
    val builder = MailboxExportJob.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
    val ESTIMATEDPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EstimatedProgress"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketName"))
    val S3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Path"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    // Each field must be registered here, because findNextFieldIndex only reports indexes of
    // fields this descriptor knows; any other key falls to the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ESTIMATEDPROGRESS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
        field(S3PATH_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Although the descriptor kind is Timestamp, the value is read as a string and
                // passed to Instant.fromEpochSeconds, so the text is taken as seconds since the
                // epoch; for example, "1600000000" becomes that many seconds after
                // 1970-01-01T00:00:00Z.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ESTIMATEDPROGRESS_DESCRIPTOR.index -> builder.estimatedProgress = deserializeInt()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                S3PATH_DESCRIPTOR.index -> builder.s3Path = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The state string is turned into the enum through
                // MailboxExportJobState.fromValue, and any handling of an unlisted value is left
                // to that function.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { MailboxExportJobState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.build()
    }
}
