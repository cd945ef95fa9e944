/*
 * Reads one CBOR map into an RdsSavingsEstimationMode whose only known key is source. The key's
 * value is read as a string and passed to RdsSavingsEstimationModeSource.fromValue, so the mapping
 * to the enum happens there. Any other key is skipped, and the loop stops once findNextFieldIndex
 * reports no more fields.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsSavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizer.model.RdsSavingsEstimationModeSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRdsSavingsEstimationModeDocument(deserializer: CborDeserializer): RdsSavingsEstimationMode {
    val builder = RdsSavingsEstimationMode.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsSavingsEstimationMode"))
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = RdsSavingsEstimationModeSource.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty map never assigns source, so correctErrors and build see the builder as it was
    // created.
    builder.correctErrors()
    return builder.build()
}
