/*
 * Serializes an ExternalMetricsPreference through the runtime's serializeStruct helper, and
 * rebuilds its field and object descriptors on every call.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExternalMetricsPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the preference as a CBOR map; with no source set the map has no keys.
 */
internal fun serializeExternalMetricsPreferenceDocument(serializer: Serializer, input: ExternalMetricsPreference) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("source"))
    // The struct trait gives the object its CBOR name, and registering SOURCE_DESCRIPTOR here is
    // what lets field() write it inside this struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExternalMetricsPreference"))
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes the enum's value string, not the Kotlin constant, under the key "source".
        input.source?.let { field(SOURCE_DESCRIPTOR, it.value) }
    }
}
