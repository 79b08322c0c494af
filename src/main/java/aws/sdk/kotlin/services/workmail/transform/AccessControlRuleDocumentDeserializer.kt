/*
 * Reads one AccessControlRule object from the deserializer. It declares a descriptor per member
 * and registers them in an object descriptor, then pulls fields one at a time and sets the
 * matching builder property. Members may come in any order, and absent ones stay null.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.AccessControlRule
import aws.sdk.kotlin.services.workmail.model.AccessControlRuleEffect
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAccessControlRuleDocument(deserializer: Deserializer): AccessControlRule {
    val builder = AccessControlRule.Builder()
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateCreated"))
    val DATEMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateModified"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Effect"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // findNextFieldIndex returns the indexes of these registered fields, which the when branches
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATECREATED_DESCRIPTOR)
        field(DATEMODIFIED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EFFECT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; unrecognised
        // members go to skipValue so parsing continues past them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Dates arrive as strings of epoch seconds.
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = Instant.fromEpochSeconds(deserializeString())
                DATEMODIFIED_DESCRIPTOR.index -> builder.dateModified = Instant.fromEpochSeconds(deserializeString())
                // A repeated member overwrites the earlier value, so the last occurrence wins.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Case-sensitive mapping: "DENY" gives Deny, while "deny" gives Unknown("deny")
                // rather than an error.
                EFFECT_DESCRIPTOR.index -> builder.effect = AccessControlRuleEffect.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // build runs only after the whole object is consumed, so the returned rule reflects every
        // member read.
        return@deserializeStruct builder.build()
    }
}
