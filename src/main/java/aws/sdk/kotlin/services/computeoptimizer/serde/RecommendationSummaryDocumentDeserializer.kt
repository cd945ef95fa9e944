/*
 * Decodes one CBOR-encoded RecommendationSummary structure into its model object. The payload's
 * keys are read one at a time, and each value is stored on a builder. Every field descriptor pairs
 * a serial kind with a CBOR key name and is registered in the object descriptor, which lets
 * findNextFieldIndex map a key to a descriptor index. Nested structures and list elements are
 * passed to other document deserializers that read from the same deserializer, so the stream
 * position moves forward through them. Once the structure ends, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.IdleSummary
import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadSaving
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationSourceType
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationSummary
import aws.sdk.kotlin.services.computeoptimizer.model.Summary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRecommendationSummaryDocument(deserializer: CborDeserializer): RecommendationSummary {
    val builder = RecommendationSummary.Builder()
    // The index compared in the when below is set when each descriptor is added with field() to
    // OBJ_DESCRIPTOR. A descriptor that is never registered there has no branch that can match its
    // key.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val AGGREGATEDSAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("aggregatedSavingsOpportunity"))
    val CURRENTPERFORMANCERISKRATINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentPerformanceRiskRatings"))
    val IDLESAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("idleSavingsOpportunity"))
    val IDLESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("idleSummaries"))
    val INFERREDWORKLOADSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inferredWorkloadSavings"))
    val RECOMMENDATIONRESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recommendationResourceType"))
    val SAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val SUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("summaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendationSummary"))
        field(ACCOUNTID_DESCRIPTOR)
        field(AGGREGATEDSAVINGSOPPORTUNITY_DESCRIPTOR)
        field(CURRENTPERFORMANCERISKRATINGS_DESCRIPTOR)
        field(IDLESAVINGSOPPORTUNITY_DESCRIPTOR)
        field(IDLESUMMARIES_DESCRIPTOR)
        field(INFERREDWORKLOADSAVINGS_DESCRIPTOR)
        field(RECOMMENDATIONRESOURCETYPE_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
        field(SUMMARIES_DESCRIPTOR)
    }
    
    // Reading stops only when findNextFieldIndex returns null at the end of the structure. Keys
    // with no descriptor go to skipValue, so unexpected data is stepped over instead of failing. A
    // field missing from the payload leaves its builder property untouched. If a key appears
    // twice, the later value replaces the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // aggregatedSavingsOpportunity, idleSavingsOpportunity and savingsOpportunity all
                // go through deserializeSavingsOpportunityDocument, so the three share one nested
                // shape.
                AGGREGATEDSAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.aggregatedSavingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                CURRENTPERFORMANCERISKRATINGS_DESCRIPTOR.index -> builder.currentPerformanceRiskRatings = deserializeCurrentPerformanceRiskRatingsDocument(deserializer)
                IDLESAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.idleSavingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                // Each element is checked with nextHasValue before it is decoded. A null element
                // throws instead of being stored. For example, [summary, null] reads the first
                // element and then fails. An empty array gives an empty list, which is different
                // from the field being absent.
                IDLESUMMARIES_DESCRIPTOR.index -> builder.idleSummaries = deserializer.deserializeList(IDLESUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<IdleSummary>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'idleSummaries'.")
                        }
                        val el0 = deserializeIdleSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Same element rule as idleSummaries: a null entry aborts the whole response with
                // DeserializationException.
                INFERREDWORKLOADSAVINGS_DESCRIPTOR.index -> builder.inferredWorkloadSavings = deserializer.deserializeList(INFERREDWORKLOADSAVINGS_DESCRIPTOR) {
                    val col2 = mutableListOf<InferredWorkloadSaving>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'inferredWorkloadSavings'.")
                        }
                        val el2 = deserializeInferredWorkloadSavingDocument(deserializer)
                        col2.add(el2)
                    }
                    col2
                }
                // The value arrives as a plain string and is converted with
                // RecommendationSourceType.fromValue before it is stored.
                RECOMMENDATIONRESOURCETYPE_DESCRIPTOR.index -> builder.recommendationResourceType = deserializeString().let { RecommendationSourceType.fromValue(it) }
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                // Elements are decoded by deserializeSummaryDocument; a null element throws, as in
                // the other lists.
                SUMMARIES_DESCRIPTOR.index -> builder.summaries = deserializer.deserializeList(SUMMARIES_DESCRIPTOR) {
                    val col4 = mutableListOf<Summary>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'summaries'.")
                        }
                        val el4 = deserializeSummaryDocument(deserializer)
                        col4.add(el4)
                    }
                    col4
                }
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Runs on the builder after the loop and before build().
    builder.correctErrors()
    return builder.build()
}
