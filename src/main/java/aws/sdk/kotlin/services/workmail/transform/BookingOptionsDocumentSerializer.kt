/*
 * Writes a BookingOptions as a struct with three Boolean members, using the same names the
 * document deserializer reads, so its output can be read back into the same set of flags.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.BookingOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBookingOptionsDocument(serializer: Serializer, input: BookingOptions) {
    val AUTOACCEPTREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoAcceptRequests"))
    val AUTODECLINECONFLICTINGREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoDeclineConflictingRequests"))
    val AUTODECLINERECURRINGREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoDeclineRecurringRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOACCEPTREQUESTS_DESCRIPTOR)
        field(AUTODECLINECONFLICTINGREQUESTS_DESCRIPTOR)
        field(AUTODECLINERECURRINGREQUESTS_DESCRIPTOR)
    }
    // Members are emitted in the order of the three lines below, not the declared property order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped and false is written, so { autoAcceptRequests = false } yields
        // {"AutoAcceptRequests":false} with the other two members absent.
        input.autoAcceptRequests?.let { field(AUTOACCEPTREQUESTS_DESCRIPTOR, it) }
        input.autoDeclineConflictingRequests?.let { field(AUTODECLINECONFLICTINGREQUESTS_DESCRIPTOR, it) }
        input.autoDeclineRecurringRequests?.let { field(AUTODECLINERECURRINGREQUESTS_DESCRIPTOR, it) }
    }
}
