/*
 * Reads the savings estimation mode of an ECS service from a CBOR map, setting the source enum on
 * a builder when its key is found.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsSavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizer.model.EcsSavingsEstimationModeSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an EcsSavingsEstimationMode map, whose one known key is "source".
 */
internal fun deserializeEcsSavingsEstimationModeDocument(deserializer: CborDeserializer): EcsSavingsEstimationMode {
    val builder = EcsSavingsEstimationMode.Builder()
    // The key text "source" is what findNextFieldIndex compares against; the enum itself is sent
    // as a string.
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsSavingsEstimationMode"))
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = EcsSavingsEstimationModeSource.fromValue(deserializeString())
                // The end of the map ends the loop; other keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached after the whole map, including any skipped keys, has been consumed, so the caller's
    // deserializer sits just past this map.
    builder.correctErrors()
    return builder.build()
}
