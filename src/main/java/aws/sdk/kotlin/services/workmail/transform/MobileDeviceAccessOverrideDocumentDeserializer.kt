/*
 * Reads a JSON object into a MobileDeviceAccessOverride through a builder, using one descriptor
 * per expected key and a loop that dispatches on the index of each field found. Text fields are
 * copied directly, the two timestamps are converted into Instant values and Effect is mapped to
 * the MobileDeviceAccessRuleEffect type, while unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.MobileDeviceAccessOverride
import aws.sdk.kotlin.services.workmail.model.MobileDeviceAccessRuleEffect
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeMobileDeviceAccessOverrideDocument(deserializer: Deserializer): MobileDeviceAccessOverride {
    val builder = MobileDeviceAccessOverride.Builder()
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateCreated"))
    val DATEMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateModified"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Effect"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATECREATED_DESCRIPTOR)
        field(DATEMODIFIED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DEVICEID_DESCRIPTOR)
        field(EFFECT_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as text and handed to Instant.fromEpochSeconds, so the
                // input must carry it as epoch seconds rather than as a formatted date string.
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = Instant.fromEpochSeconds(deserializeString())
                DATEMODIFIED_DESCRIPTOR.index -> builder.dateModified = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                // The raw Effect string goes through MobileDeviceAccessRuleEffect.fromValue, so
                // how an unfamiliar value is handled depends on that function and not on this
                // loop.
                EFFECT_DESCRIPTOR.index -> builder.effect = MobileDeviceAccessRuleEffect.fromValue(deserializeString())
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // A null index from findNextFieldIndex marks the end of the object and is the
                // loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
