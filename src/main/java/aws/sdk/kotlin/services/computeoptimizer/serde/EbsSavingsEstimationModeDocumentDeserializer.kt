/*
 * Reads one CBOR map into EbsSavingsEstimationMode.
 * deserializeEbsEffectiveRecommendationPreferencesDocument calls it with the same deserializer, so
 * it must consume the whole nested map, unknown keys included, before returning; only then can the
 * parent read its next key.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsEstimationModeSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an EbsSavingsEstimationMode map whose only known key is "source".
 */
internal fun deserializeEbsSavingsEstimationModeDocument(deserializer: CborDeserializer): EbsSavingsEstimationMode {
    val builder = EbsSavingsEstimationMode.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsSavingsEstimationMode"))
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The source string goes through EbsSavingsEstimationModeSource.fromValue; an
                // absent key leaves source unset.
                SOURCE_DESCRIPTOR.index -> builder.source = EbsSavingsEstimationModeSource.fromValue(deserializeString())
                // Stopping only at null leaves the reader at the end of this map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
