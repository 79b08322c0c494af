// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/** The field's JSON key. */
class JsonSerialName(val name: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String get() = (trait as JsonSerialName).name
