/*
 * Reads an EcsServiceRecommendationOption from a CBOR struct into its builder. A loop matches each
 * incoming key to a field descriptor by index and ends when findNextFieldIndex returns null.
 * Nested lists and structs go to their own document deserializers, which read from the same
 * deserializer in sequence. Keys that match no descriptor are skipped rather than failing the
 * read. After the loop, the builder's correctErrors runs, and then build produces the result.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ContainerRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceProjectedUtilizationMetric
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendationOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEcsServiceRecommendationOptionDocument(deserializer: CborDeserializer): EcsServiceRecommendationOption {
    val builder = EcsServiceRecommendationOption.Builder()
    val CONTAINERRECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("containerRecommendations"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("cpu"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("memory"))
    val PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedUtilizationMetrics"))
    val SAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    // findNextFieldIndex matches incoming keys against the fields registered here. A descriptor
    // left out of this block is never matched, so its value falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsServiceRecommendationOption"))
        field(CONTAINERRECOMMENDATIONS_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every element must be present. A null entry throws instead of leaving a gap, so
                // an array such as [a, null] fails the whole read. An empty array yields an empty
                // list.
                CONTAINERRECOMMENDATIONS_DESCRIPTOR.index -> builder.containerRecommendations = deserializer.deserializeList(CONTAINERRECOMMENDATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ContainerRecommendation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeContainerRecommendationDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'containerRecommendations'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Scalars are read straight from the struct scope. If a key repeats in the input,
                // each match reassigns the builder property, so the last value wins.
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR.index -> builder.projectedUtilizationMetrics = deserializer.deserializeList(PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<EcsServiceProjectedUtilizationMetric>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeEcsServiceProjectedUtilizationMetricDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'projectedUtilizationMetrics'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Nested structs are parsed by their own deserializers on the shared deserializer.
                // Each one must consume exactly its value so that the loop resumes at the next
                // key.
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR.index -> builder.savingsOpportunityAfterDiscounts = deserializeEcsSavingsOpportunityAfterDiscountsDocument(deserializer)
                // A null index means the struct has no more fields. This is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it acts on the final builder
    // state just before build.
    builder.correctErrors()
    return builder.build()
}
