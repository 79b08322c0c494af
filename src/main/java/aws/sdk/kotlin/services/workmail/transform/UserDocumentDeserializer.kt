/*
 * Reads one JSON object into a User by declaring a descriptor for each expected key, grouping them
 * in an object descriptor, and then walking the struct's fields in whatever order they arrive.
 * Each matched field is decoded and stored on a User.Builder, and the builder is built only once
 * the loop has consumed every field.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.EntityState
import aws.sdk.kotlin.services.workmail.model.User
import aws.sdk.kotlin.services.workmail.model.UserRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeUserDocument(deserializer: Deserializer): User {
	val builder = User.Builder()
	// Each descriptor pairs an exact JSON key with its serial kind, so a key spelled differently
	// in the input matches nothing.
	val disabledDateDesc = SdkFieldDescriptor(SerialKind.Timestamp,  JsonSerialName("DisabledDate"))
    val displayNameDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("DisplayName"))
    val emailDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("Email"))
    val enabledDateDesc = SdkFieldDescriptor(SerialKind.Timestamp,  JsonSerialName("EnabledDate"))
    val idDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("Id"))
    val nameDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("Name"))
    val stateDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("State"))
    val userRoleDesc = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("UserRole"))


    // The when branches below compare the index that findNextFieldIndex reports against each
    // descriptor registered here, so a descriptor left out of this block would never match.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(disabledDateDesc)
        field(displayNameDesc)
        field(emailDesc)
        field(enabledDateDesc)
        field(idDesc)
        field(nameDesc)
        field(stateDesc)
        field(userRoleDesc)

      }
    
    deserializer.deserializeStruct(objectDescriptor) {
        // Runs until findNextFieldIndex returns null; keys with no descriptor are consumed by
        // skipValue so the next field can still be read, and keys absent from the input leave
        // their builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                disabledDateDesc.index -> builder.disabledDate = Instant.fromEpochSeconds(deserializeString())
                displayNameDesc.index -> builder.displayName = deserializeString()
                emailDesc.index -> builder.email = deserializeString()
                enabledDateDesc.index -> builder.enabledDate = Instant.fromEpochSeconds(deserializeString())
                idDesc.index -> builder.id = deserializeString()
                nameDesc.index -> builder.name = deserializeString()
                stateDesc.index -> builder.state = EntityState.fromValue(deserializeString())
                userRoleDesc.index -> builder.userRole = UserRole.fromValue(deserializeString())

                null -> break@loop
                else -> skipValue()
            }
        }
    }
	return builder.build()
}
