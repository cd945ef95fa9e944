/*
 * Reads one ContainerRecommendation from CBOR. Descriptors map the wire keys containerName, cpu
 * and memorySizeConfiguration to indices. A loop sends each key found in the map to the matching
 * builder property, and the builder is corrected and built once the map ends. The nested memory
 * size structure is passed to its own document deserializer, which reads from the same stream.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ContainerRecommendation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeContainerRecommendationDocument(deserializer: CborDeserializer): ContainerRecommendation {
    val builder = ContainerRecommendation.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("containerName"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("cpu"))
    val MEMORYSIZECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("memorySizeConfiguration"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerRecommendation"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(MEMORYSIZECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                MEMORYSIZECONFIGURATION_DESCRIPTOR.index -> builder.memorySizeConfiguration = deserializeMemorySizeConfigurationDocument(deserializer)
                // A null index means the map has no more keys. A key not registered above takes
                // the else branch and only its value is skipped, so the loop goes on to the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees the final state. Properties whose keys never appeared
    // are left unassigned.
    builder.correctErrors()
    return builder.build()
}
