/*
 * Reads one CBOR-encoded memory recommendation option into a
 * LambdaFunctionMemoryRecommendationOption. Integers are read directly. The projected metric list
 * is read element by element through deserializeLambdaFunctionMemoryProjectedMetricDocument, and
 * the two savings structs go through their own document readers. Every nested reader works on the
 * same deserializer, so each one must consume exactly its own value before the loop asks for the
 * next field.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMemoryProjectedMetric
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMemoryRecommendationOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeLambdaFunctionMemoryRecommendationOptionDocument(deserializer: CborDeserializer): LambdaFunctionMemoryRecommendationOption {
    val builder = LambdaFunctionMemoryRecommendationOption.Builder()
    val memorySizeDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("memorySize"))
    val projectedUtilizationMetricsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedUtilizationMetrics"))
    val rankDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val savingsOpportunityDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val savingsOpportunityAfterDiscountsDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaFunctionMemoryRecommendationOption"))
        field(memorySizeDescriptor)
        field(projectedUtilizationMetricsDescriptor)
        field(rankDescriptor)
        field(savingsOpportunityDescriptor)
        field(savingsOpportunityAfterDiscountsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                memorySizeDescriptor.index -> builder.memorySize = deserializeInt()
                // The elements are gathered into a fresh list that is assigned whole. If the key
                // appears twice, the later list replaces the earlier one rather than being
                // appended to it.
                projectedUtilizationMetricsDescriptor.index -> builder.projectedUtilizationMetrics = deserializer.deserializeList(projectedUtilizationMetricsDescriptor) {
                    val col0 = mutableListOf<LambdaFunctionMemoryProjectedMetric>()
                    while(hasNextElement()) {
                        // null list elements are rejected
                        if (!nextHasValue()) {
                            // A null element aborts the whole option with
                            // DeserializationException. For a list of three metrics whose second
                            // entry is null, nothing is returned and the first metric is
                            // discarded.
                            throw DeserializationException("Invalid server response, missing required field from 'projectedUtilizationMetrics'.")
                        }
                        // Each element is a nested struct read from the shared deserializer, which
                        // moves past that element before hasNextElement is checked again.
                        val el0 = deserializeLambdaFunctionMemoryProjectedMetricDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                rankDescriptor.index -> builder.rank = deserializeInt()
                // Both savings fields are full nested structs. They are handed to their own
                // readers instead of being read as scalars here.
                savingsOpportunityDescriptor.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                savingsOpportunityAfterDiscountsDescriptor.index -> builder.savingsOpportunityAfterDiscounts = deserializeLambdaSavingsOpportunityAfterDiscountsDocument(deserializer)
                // A null index means the option struct has ended. Any unmatched index falls
                // through to skipValue below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run only after every field, including the nested list and structs,
    // has been consumed.
    builder.correctErrors()
    return builder.build()
}
