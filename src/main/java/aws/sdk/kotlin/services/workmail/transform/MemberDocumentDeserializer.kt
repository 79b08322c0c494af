/*
 * Reads one JSON object into a Member using the same pattern as the other readers: descriptors
 * register six keys, and the loop inside deserializeStruct dispatches on each key's index,
 * converts the value and sets it on a builder. The builder is built after the last key. Two of the
 * values are dates parsed from epoch-second strings, and two become enums.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.EntityState
import aws.sdk.kotlin.services.workmail.model.Member
import aws.sdk.kotlin.services.workmail.model.MemberType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeMemberDocument(deserializer: Deserializer): Member {
    val builder = Member.Builder()
    val DISABLEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DisabledDate"))
    val ENABLEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EnabledDate"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEDDATE_DESCRIPTOR)
        field(ENABLEDDATE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both dates are read as strings and converted by Instant.fromEpochSeconds, so a
                // value such as "1600000000" gives an instant that many seconds after the epoch.
                DISABLEDDATE_DESCRIPTOR.index -> builder.disabledDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                ENABLEDDATE_DESCRIPTOR.index -> builder.enabledDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // State and Type both arrive as strings but map to different enums, EntityState
                // and MemberType, each through its own fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { EntityState.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { MemberType.fromValue(it) }
                // A null from findNextFieldIndex marks the end of the object and is the only way
                // out of the loop; unknown keys go to skipValue instead.
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.build()
    }
}
