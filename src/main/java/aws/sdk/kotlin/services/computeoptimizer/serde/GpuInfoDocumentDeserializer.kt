/*
 * Reads one CBOR map into a GpuInfo by matching each key against the descriptors declared here,
 * filling a builder and building it once the map ends. The gpus list is collected element by
 * element, each element handed to deserializeGpuDocument with the same deserializer.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Gpu
import aws.sdk.kotlin.services.computeoptimizer.model.GpuInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeGpuInfoDocument(deserializer: CborDeserializer): GpuInfo {
    val builder = GpuInfo.Builder()
    val gpusDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("gpus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GpuInfo"))

        field(gpusDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports the end of the map; any key not declared
        // in OBJ_DESCRIPTOR goes to skipValue, so extra fields are passed over rather than failing
        // the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated gpus key replaces the earlier list, since each match assigns the
                // builder field afresh.
                gpusDescriptor.index -> builder.gpus =
                    deserializer.deserializeList(gpusDescriptor) {
                        val col0 = mutableListOf<Gpu>()
                        while (hasNextElement()) {
                            // A null entry is rejected outright: for [gpuA, null] the second
                            // element throws, and gpuA is discarded along with the whole GpuInfo.
                            val el0 = if (nextHasValue()) {
                                deserializeGpuDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'gpus'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If gpus never appeared, the builder field is left as the builder created it before
    // correctErrors and build run.
    return builder.correctErrors()
        .build()
}
