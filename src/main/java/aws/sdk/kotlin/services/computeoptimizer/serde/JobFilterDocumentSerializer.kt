package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.JobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one job filter as a CBOR map. A null name or values is left out of the map.
 */
internal fun serializeJobFilterDocument(serializer: Serializer, input: JobFilter) {
    // The kind is Enum, but the value written below is the enum's string value.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    // Only fields added here can be written through this descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("JobFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // An empty list is still written, as an empty array.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                // Values are written as strings in list order.
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
