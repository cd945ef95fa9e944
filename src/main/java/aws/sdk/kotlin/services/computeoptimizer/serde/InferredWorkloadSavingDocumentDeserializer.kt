/*
 * Reads one InferredWorkloadSaving structure from a CBOR stream into a builder and returns the
 * built value. Each member gets a field descriptor registered on the object descriptor, which lets
 * findNextFieldIndex map an incoming key to that member's index. The loop dispatches on that index
 * until the struct ends. The savings member is handed to
 * deserializeEstimatedMonthlySavingsDocument on the same deserializer, and the workload-type list
 * is read element by element into enum values.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadSaving
import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeInferredWorkloadSavingDocument(deserializer: CborDeserializer): InferredWorkloadSaving {
    val builder = InferredWorkloadSaving.Builder()
    val estimatedMonthlySavingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val inferredWorkloadTypesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("inferredWorkloadTypes"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("InferredWorkloadSaving"))
        field(estimatedMonthlySavingsDescriptor)
        field(inferredWorkloadTypesDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                estimatedMonthlySavingsDescriptor.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                // Collects the elements in order; an empty CBOR array yields an empty list rather
                // than leaving the member unset.
                inferredWorkloadTypesDescriptor.index -> builder.inferredWorkloadTypes = deserializer.deserializeList(inferredWorkloadTypesDescriptor) {
                    val col0 = mutableListOf<InferredWorkloadType>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with an exception instead of being
                        // dropped, so the list never holds gaps.
                        val el0 = if (nextHasValue()) InferredWorkloadType.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'inferredWorkloadTypes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the struct's keys; keys that match no descriptor
                // go to the skip branch instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read and before build.
    builder.correctErrors()
    return builder.build()
}
