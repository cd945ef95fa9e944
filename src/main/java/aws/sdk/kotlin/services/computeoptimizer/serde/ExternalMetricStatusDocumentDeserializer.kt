package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExternalMetricStatus
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ExternalMetricStatus map. The class holds no members, so every key in the map is
 * skipped.
 */
internal fun deserializeExternalMetricStatusDocument(deserializer: CborDeserializer): ExternalMetricStatus {
    // With no members, the builder is built just as it starts.
    val builder = ExternalMetricStatus.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExternalMetricStatus"))
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is still read to its end, so the parent goes on from the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the map is fully consumed, as in the other readers.
    builder.correctErrors()
    return builder.build()
}
