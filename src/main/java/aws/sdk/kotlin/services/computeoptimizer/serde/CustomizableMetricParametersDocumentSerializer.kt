/*
 * Writes CustomizableMetricParameters as a CBOR map, using the same descriptors and wire names
 * that the deserializer reads.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CustomizableMetricParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomizableMetricParametersDocument(serializer: Serializer, input: CustomizableMetricParameters) {
    val HEADROOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("headroom"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("threshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CustomizableMetricParameters"))
        field(HEADROOM_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null fields are emitted, each as its enum's string value. Threshold is written
        // before headroom, and the deserializer accepts either order because it matches keys by
        // index.
        input.threshold?.let { field(THRESHOLD_DESCRIPTOR, it.value) }
        input.headroom?.let { field(HEADROOM_DESCRIPTOR, it.value) }
    }
}
