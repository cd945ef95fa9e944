/*
 * Decodes one Lambda function recommendation from CBOR. Twelve descriptors register the keys the
 * loop understands. Scalars are read directly and enums through fromValue. The preferences map
 * goes through deserializeLambdaEffectiveRecommendationPreferencesDocument, and four lists go
 * through deserializeList. The element readers for options, tags and metrics are further document
 * deserializers that share this deserializer. Everything is read in sequence from one stream, so
 * each nested reader must consume exactly its own value. After the map ends, the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CurrentPerformanceRisk
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMemoryRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionRecommendationFinding
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionRecommendationFindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionUtilizationMetric
import aws.sdk.kotlin.services.computeoptimizer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one CBOR map into a LambdaFunctionRecommendation. Keys may come in any order, unknown
 * keys are skipped, and a null list element fails the whole response.
 */
internal fun deserializeLambdaFunctionRecommendationDocument(deserializer: CborDeserializer): LambdaFunctionRecommendation {
    val builder = LambdaFunctionRecommendation.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("currentMemorySize"))
    val CURRENTPERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentPerformanceRisk"))
    val EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("effectiveRecommendationPreferences"))
    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))
    val FINDINGREASONCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("findingReasonCodes"))
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("functionArn"))
    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookbackPeriodInDays"))
    val MEMORYSIZERECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("memorySizeRecommendationOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val UTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))
    // findNextFieldIndex resolves a key to one of the fields registered here, and the when below
    // compares that result with each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaFunctionRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENTMEMORYSIZE_DESCRIPTOR)
        field(CURRENTPERFORMANCERISK_DESCRIPTOR)
        field(EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR)
        field(FINDING_DESCRIPTOR)
        field(FINDINGREASONCODES_DESCRIPTOR)
        field(FUNCTIONARN_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(MEMORYSIZERECOMMENDATIONOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UTILIZATIONMETRICS_DESCRIPTOR)
    }
    // deserializeStruct opens the map and supplies findNextFieldIndex, deserializeString,
    // skipValue and the other readers used below as the block's receiver.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CURRENTMEMORYSIZE_DESCRIPTOR.index -> builder.currentMemorySize = deserializeInt()
                CURRENTPERFORMANCERISK_DESCRIPTOR.index -> builder.currentPerformanceRisk = CurrentPerformanceRisk.fromValue(deserializeString())
                // Nested maps are read in place from the same deserializer.
                EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR.index -> builder.effectiveRecommendationPreferences = deserializeLambdaEffectiveRecommendationPreferencesDocument(deserializer)
                FINDING_DESCRIPTOR.index -> builder.finding = LambdaFunctionRecommendationFinding.fromValue(deserializeString())
                // deserializeList is called on the outer deserializer, and the lambda's return
                // value col0 becomes the property. An empty array therefore gives an empty list,
                // while a missing key leaves findingReasonCodes unset.
                FINDINGREASONCODES_DESCRIPTOR.index -> builder.findingReasonCodes = deserializer.deserializeList(FINDINGREASONCODES_DESCRIPTOR) {
                    val col0 = mutableListOf<LambdaFunctionRecommendationFindingReasonCode>()
                    while (hasNextElement()) {
                        // A null element makes nextHasValue false and throws
                        // DeserializationException at once. Take two codes where the second is
                        // null: the first is already in col0, but the whole document fails and
                        // nothing is assigned to the builder.
                        val el0 = if (nextHasValue()) { LambdaFunctionRecommendationFindingReasonCode.fromValue(deserializeString()) } else throw DeserializationException("Invalid server response, missing required field from 'findingReasonCodes'.")
                        col0.add(el0)
                    }
                    col0
                }
                FUNCTIONARN_DESCRIPTOR.index -> builder.functionArn = deserializeString()
                // Seconds since the epoch.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // lookbackPeriodInDays is a Double, so a fractional day count is kept as sent
                // rather than truncated.
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookbackPeriodInDays = deserializeDouble()
                MEMORYSIZERECOMMENDATIONOPTIONS_DESCRIPTOR.index -> builder.memorySizeRecommendationOptions = deserializer.deserializeList(MEMORYSIZERECOMMENDATIONOPTIONS_DESCRIPTOR) {
                    val col1 = mutableListOf<LambdaFunctionMemoryRecommendationOption>()
                    while (hasNextElement()) {
                        // deserializeLambdaFunctionMemoryRecommendationOptionDocument reads the
                        // element map from deserializer itself. It must consume that map fully
                        // before hasNextElement is asked about the next element.
                        val el1 = if (nextHasValue()) { deserializeLambdaFunctionMemoryRecommendationOptionDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'memorySizeRecommendationOptions'.")
                        col1.add(el1)
                    }
                    col1
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col2 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Each tag map goes to deserializeTagDocument, and col2 keeps the tags in
                        // their array order.
                        val el2 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col2.add(el2)
                    }
                    col2
                }
                UTILIZATIONMETRICS_DESCRIPTOR.index -> builder.utilizationMetrics = deserializer.deserializeList(UTILIZATIONMETRICS_DESCRIPTOR) {
                    val col3 = mutableListOf<LambdaFunctionUtilizationMetric>()
                    while (hasNextElement()) {
                        // Metric maps go to deserializeLambdaFunctionUtilizationMetricDocument. A
                        // null entry fails the same way as in the other lists, with this list's
                        // key named in the message.
                        val el3 = if (nextHasValue()) { deserializeLambdaFunctionUtilizationMetricDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'utilizationMetrics'.")
                        col3.add(el3)
                    }
                    col3
                }
                // The end of the map ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the map is closed, so it sees every property the loop set. A
    // DeserializationException thrown earlier skips both correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
