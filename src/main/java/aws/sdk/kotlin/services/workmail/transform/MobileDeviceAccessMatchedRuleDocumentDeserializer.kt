/*
 * Turns one JSON object into a MobileDeviceAccessMatchedRule by pairing each expected key with a
 * field descriptor, registering those descriptors in an object descriptor, and walking the
 * object's fields one at a time into a builder. Keys it knows are copied as strings, anything else
 * is skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.MobileDeviceAccessMatchedRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * A key missing from the input never reaches its builder assignment, so that property keeps
 * whatever the builder starts with; a repeated key overwrites the earlier value.
 */
internal fun deserializeMobileDeviceAccessMatchedRuleDocument(deserializer: Deserializer): MobileDeviceAccessMatchedRule {
    val builder = MobileDeviceAccessMatchedRule.Builder()
    val MOBILEDEVICEACCESSRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MobileDeviceAccessRuleId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOBILEDEVICEACCESSRULEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MOBILEDEVICEACCESSRULEID_DESCRIPTOR.index -> builder.mobileDeviceAccessRuleId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
