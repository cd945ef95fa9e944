/*
 * Decodes CurrentPerformanceRiskRatings from a CBOR map whose four keys each hold a Long count.
 * Each count is assigned to the builder as it appears, and the builder is then corrected and
 * built. Key order on the wire doesn't matter, because dispatch is by descriptor index rather than
 * position.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CurrentPerformanceRiskRatings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeCurrentPerformanceRiskRatingsDocument(deserializer: CborDeserializer): CurrentPerformanceRiskRatings {
    val builder = CurrentPerformanceRiskRatings.Builder()
    val HIGH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("high"))
    val LOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("low"))
    val MEDIUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("medium"))
    val VERYLOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("veryLow"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CurrentPerformanceRiskRatings"))
        field(HIGH_DESCRIPTOR)
        field(LOW_DESCRIPTOR)
        field(MEDIUM_DESCRIPTOR)
        field(VERYLOW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated key overwrites the builder property each time, so the last value wins.
            // For example, high 3 followed by high 5 yields high 5.
            when (findNextFieldIndex()) {
                HIGH_DESCRIPTOR.index -> builder.high = deserializeLong()
                LOW_DESCRIPTOR.index -> builder.low = deserializeLong()
                MEDIUM_DESCRIPTOR.index -> builder.medium = deserializeLong()
                VERYLOW_DESCRIPTOR.index -> builder.veryLow = deserializeLong()
                // This is the end of the map. Unregistered keys fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This applies to whatever subset of the four counts arrived, before build produces the
    // returned object.
    builder.correctErrors()
    return builder.build()
}
