/*
 * Writes a Filter as a CBOR map with an enum name and a string list, and acts as the per-element
 * writer when a request serializes its filters list.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Takes the shared serializer, so the map is written wherever the caller's output currently
 * stands.
 */
internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Filter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves out the key, and a set name writes its enum value string.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // A null list leaves out "values", but an empty list still calls listField with no
        // elements.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
