/*
 * Writes a PreferredResource into the given serializer as a struct with up to three entries: name
 * as its enum's string value, and includeList and excludeList as lists of strings. Any property
 * that is null is left out of the struct rather than written as null.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.PreferredResource
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePreferredResourceDocument(serializer: Serializer, input: PreferredResource) {
    val EXCLUDELIST_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("excludeList"))
    val INCLUDELIST_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("includeList"))
    val NAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("name"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("PreferredResource"))
        field(EXCLUDELIST_DESCRIPTOR)
        field(INCLUDELIST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Entries go out in the order name, includeList, excludeList, not in the order the descriptor
    // registered them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value string, not its Kotlin name.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // An empty but non-null list still writes an empty list entry, which differs on the wire
        // from leaving the key out.
        if (input.includeList != null) {
            listField(INCLUDELIST_DESCRIPTOR) {
                for (el0 in input.includeList) {
                   serializeString(el0)
                }
            }
        }
        if (input.excludeList != null) {
            listField(EXCLUDELIST_DESCRIPTOR) {
                for (el0 in input.excludeList) {
                   serializeString(el0)
                }
            }
        }
    }
}
