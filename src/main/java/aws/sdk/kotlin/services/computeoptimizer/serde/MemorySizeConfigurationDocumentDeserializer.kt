/*
 * Reads one MemorySizeConfiguration struct from a CBOR deserializer supplied by the caller. The
 * memory and memoryReservation keys become integer fields on the builder. The result is built only
 * after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeMemorySizeConfigurationDocument(deserializer: aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer): aws.sdk.kotlin.services.computeoptimizer.model.MemorySizeConfiguration {
    val builder = aws.sdk.kotlin.services.computeoptimizer.model.MemorySizeConfiguration.Builder()
    val MEMORY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("memory"))
    val MEMORYRESERVATION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("memoryReservation"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("MemorySizeConfiguration"))
        field(MEMORY_DESCRIPTOR)
        field(MEMORYRESERVATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order because each is matched by descriptor index. If a key
            // is repeated, the later value overwrites the earlier one, and unknown keys are
            // skipped.
            when (findNextFieldIndex()) {
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                MEMORYRESERVATION_DESCRIPTOR.index -> builder.memoryReservation = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it acts on the builder with every field that was
    // present already set.
    builder.correctErrors()
    return builder.build()
}
