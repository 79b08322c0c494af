/*
 * Reads one JSON object into a MailDomainSummary. Field descriptors map the keys "DefaultDomain"
 * and "DomainName" to indexes, and the deserializeStruct block walks the object's keys, storing
 * each recognised value in a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.MailDomainSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMailDomainSummaryDocument(deserializer: Deserializer): MailDomainSummary {
    val builder = MailDomainSummary.Builder()
    val DEFAULTDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefaultDomain"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTDOMAIN_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
    }

    // Keys other than the two registered ones are passed to skipValue, so the reader moves on to
    // the next key; if a key repeats, the later value overwrites the earlier one in the builder.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTDOMAIN_DESCRIPTOR.index -> builder.defaultDomain = deserializeBoolean()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.build()
    }
}
