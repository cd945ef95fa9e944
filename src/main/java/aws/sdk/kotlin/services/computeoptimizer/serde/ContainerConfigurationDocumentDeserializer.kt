/*
 * Decodes a ContainerConfiguration from a CBOR map: the container name, the CPU integer, and a
 * nested memory size configuration. It follows the same loop as the other deserializers here: it
 * looks up each field's index, fills the builder, skips unrecognized keys, and calls
 * correctErrors() before build().
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ContainerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeContainerConfigurationDocument(deserializer: CborDeserializer): ContainerConfiguration {
    val builder = ContainerConfiguration.Builder()
    // The when below matches on these descriptors' indexes, so a descriptor left out of
    // OBJ_DESCRIPTOR would never be matched.
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("containerName"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("cpu"))
    val MEMORYSIZECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("memorySizeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerConfiguration"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(MEMORYSIZECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // cpu is decoded with deserializeInt(), matching the Integer kind declared on
                // CPU_DESCRIPTOR.
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                // The memory settings are a nested struct, so they are parsed by their own
                // document deserializer from the shared stream.
                MEMORYSIZECONFIGURATION_DESCRIPTOR.index -> builder.memorySizeConfiguration = deserializeMemorySizeConfigurationDocument(deserializer)
                // A null index ends the loop. Unknown fields fall to skipValue(), so the reader
                // stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
