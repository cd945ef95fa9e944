/*
 * Reads the external metrics preference of a recommendation from one CBOR map. The source enum is
 * read as a string, mapped through ExternalMetricsSource.fromValue and set on the builder when its
 * key is present.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExternalMetricsPreference
import aws.sdk.kotlin.services.computeoptimizer.model.ExternalMetricsSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an ExternalMetricsPreference map, whose one known key is "source".
 */
internal fun deserializeExternalMetricsPreferenceDocument(deserializer: CborDeserializer): ExternalMetricsPreference {
    val builder = ExternalMetricsPreference.Builder()
    // The serial name is the map key matched by findNextFieldIndex; the descriptor gets its index
    // when it is registered by field() below.
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExternalMetricsPreference"))
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = ExternalMetricsSource.fromValue(deserializeString())
                // The end of the map ends the loop; other keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the map is fully consumed, so the enclosing reader resumes at its next key.
    builder.correctErrors()
    return builder.build()
}
