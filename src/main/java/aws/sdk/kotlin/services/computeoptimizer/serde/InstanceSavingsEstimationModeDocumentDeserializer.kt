/*
 * Reads an InstanceSavingsEstimationMode from the shared CborDeserializer. It turns the source
 * string into an InstanceSavingsEstimationModeSource with fromValue and returns the built object.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.InstanceSavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceSavingsEstimationModeSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an InstanceSavingsEstimationMode map, whose one known key is "source".
 */
internal fun deserializeInstanceSavingsEstimationModeDocument(deserializer: CborDeserializer): InstanceSavingsEstimationMode {
    // A new builder per call, so source stays unset if the map has no "source" key.
    val builder = InstanceSavingsEstimationMode.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceSavingsEstimationMode"))
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "source" appears twice, the later value replaces the earlier one.
                SOURCE_DESCRIPTOR.index -> builder.source = InstanceSavingsEstimationModeSource.fromValue(deserializeString())
                // The end of the map ends the loop; other keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when the map was empty.
    builder.correctErrors()
    return builder.build()
}
