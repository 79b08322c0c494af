/*
 * Reads a BookingOptions object by matching each incoming member to one of three Boolean
 * descriptors and storing it in a Builder; unknown members are skipped and missing ones stay null.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.BookingOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBookingOptionsDocument(deserializer: Deserializer): BookingOptions {
    val builder = BookingOptions.Builder()
    // Descriptors are rebuilt on every call, and their names are the same ones
    // serializeBookingOptionsDocument writes.
    val AUTOACCEPTREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoAcceptRequests"))
    val AUTODECLINECONFLICTINGREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoDeclineConflictingRequests"))
    val AUTODECLINERECURRINGREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoDeclineRecurringRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOACCEPTREQUESTS_DESCRIPTOR)
        field(AUTODECLINECONFLICTINGREQUESTS_DESCRIPTOR)
        field(AUTODECLINERECURRINGREQUESTS_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOACCEPTREQUESTS_DESCRIPTOR.index -> builder.autoAcceptRequests = deserializeBoolean()
                // The Conflicting and Recurring names are close; each branch pairs a descriptor
                // with the builder property of the same name.
                AUTODECLINECONFLICTINGREQUESTS_DESCRIPTOR.index -> builder.autoDeclineConflictingRequests = deserializeBoolean()
                AUTODECLINERECURRINGREQUESTS_DESCRIPTOR.index -> builder.autoDeclineRecurringRequests = deserializeBoolean()
                // Example: {"AutoAcceptRequests":true,"X":1} sets autoAcceptRequests to true,
                // skips X, and leaves both decline flags null.
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.build()
    }
}
