/*
 * Decodes CustomizableMetricParameters from CBOR. Headroom and threshold arrive as text and are
 * converted to their enum types before they are stored on the builder. It uses the same wire names
 * and type name as the serializer for this type.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CustomizableMetricHeadroom
import aws.sdk.kotlin.services.computeoptimizer.model.CustomizableMetricParameters
import aws.sdk.kotlin.services.computeoptimizer.model.CustomizableMetricThreshold
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeCustomizableMetricParametersDocument(deserializer: CborDeserializer): CustomizableMetricParameters {
    val builder = CustomizableMetricParameters.Builder()
    val HEADROOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("headroom"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("threshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CustomizableMetricParameters"))
        field(HEADROOM_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum fields are read with deserializeString and mapped through fromValue, so the
                // wire carries the enum's string value.
                HEADROOM_DESCRIPTOR.index -> builder.headroom = CustomizableMetricHeadroom.fromValue(deserializeString())
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = CustomizableMetricThreshold.fromValue(deserializeString())
                // This stops at the end of the map. Keys other than the two registered ones have
                // their values skipped in the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once both enum fields have been read or found absent, before the result is built.
    builder.correctErrors()
    return builder.build()
}
