/*
 * Reads one CBOR struct into a LambdaSavingsEstimationMode, whose only known field is source. The
 * loop fills the builder with each field index until findNextFieldIndex returns null, and then the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaSavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaSavingsEstimationModeSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLambdaSavingsEstimationModeDocument(deserializer: CborDeserializer): LambdaSavingsEstimationMode {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaSavingsEstimationMode"))
        field(SOURCE_DESCRIPTOR)
    }

    val builder = LambdaSavingsEstimationMode.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // fromValue turns the raw string into a LambdaSavingsEstimationModeSource before
                // it is assigned.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString().let { LambdaSavingsEstimationModeSource.fromValue(it) }
                // A null index marks the end of the struct. Any other unmatched key is skipped, so
                // extra keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field is read and before build.
    builder.correctErrors()
    return builder.build()
}
