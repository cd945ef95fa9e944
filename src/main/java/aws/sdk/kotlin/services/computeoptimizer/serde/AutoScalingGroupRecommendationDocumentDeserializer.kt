/*
 * Reads one AutoScalingGroupRecommendation from a CBOR stream. Each field gets a descriptor, and
 * the descriptors are collected into an object descriptor. A loop then asks the deserializer for
 * the next field index and branches on it, writing each value into a builder. Scalars are read
 * directly and enums are converted from strings. Nested structures and list elements are handed to
 * sibling deserialize*Document functions that read from the same deserializer. When no fields
 * remain, the builder gets its final adjustment and is built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingGroupRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingGroupRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.CurrentPerformanceRisk
import aws.sdk.kotlin.services.computeoptimizer.model.Finding
import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadType
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of this structure. On return the whole
 * structure has been consumed, so a caller reading a list or a parent structure can continue from
 * the next value.
 */
internal fun deserializeAutoScalingGroupRecommendationDocument(deserializer: CborDeserializer): AutoScalingGroupRecommendation {
    val builder = AutoScalingGroupRecommendation.Builder()
    // The descriptors are created fresh on each call. Their CBOR names must match the keys in the
    // payload exactly, or the field falls through to the skip branch and stays unset.
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val autoScalingGroupArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("autoScalingGroupArn"))
    val autoScalingGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("autoScalingGroupName"))
    val currentConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentConfiguration"))
    val currentInstanceGpuInfoDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentInstanceGpuInfo"))
    val currentPerformanceRiskDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentPerformanceRisk"))
    val effectiveRecommendationPreferencesDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("effectiveRecommendationPreferences"))
    val findingDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))
    // SerialKind.List on the three collection descriptors is what lets deserializeList be called
    // with them below.
    val inferredWorkloadTypesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("inferredWorkloadTypes"))
    val lastRefreshTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val lookBackPeriodInDaysDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookBackPeriodInDays"))
    val recommendationOptionsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendationOptions"))
    val utilizationMetricsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))

    // Every descriptor declared above is registered here, and that registration is what gives each
    // one the index matched in the dispatch loop. A descriptor left out of this block could never
    // be selected.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutoScalingGroupRecommendation"))
        field(accountIdDescriptor)
        field(autoScalingGroupArnDescriptor)
        field(autoScalingGroupNameDescriptor)
        field(currentConfigurationDescriptor)
        field(currentInstanceGpuInfoDescriptor)
        field(currentPerformanceRiskDescriptor)
        field(effectiveRecommendationPreferencesDescriptor)
        field(findingDescriptor)
        field(inferredWorkloadTypesDescriptor)
        field(lastRefreshTimestampDescriptor)
        field(lookBackPeriodInDaysDescriptor)
        field(recommendationOptionsDescriptor)
        field(utilizationMetricsDescriptor)
    }

    // Fields may arrive in any order, and a repeated key is read again and overwrites the earlier
    // builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                autoScalingGroupArnDescriptor.index -> builder.autoScalingGroupArn = deserializeString()
                autoScalingGroupNameDescriptor.index -> builder.autoScalingGroupName = deserializeString()
                // The nested reader consumes the whole sub-structure from the shared deserializer.
                // Without it, the next findNextFieldIndex would land inside that structure.
                currentConfigurationDescriptor.index -> builder.currentConfiguration = deserializeAutoScalingGroupConfigurationDocument(deserializer)
                currentInstanceGpuInfoDescriptor.index -> builder.currentInstanceGpuInfo = deserializeGpuInfoDocument(deserializer)
                // The raw string goes through CurrentPerformanceRisk.fromValue instead of being
                // rejected here, so what happens with an unknown value depends on fromValue.
                currentPerformanceRiskDescriptor.index -> builder.currentPerformanceRisk = CurrentPerformanceRisk.fromValue(deserializeString())
                effectiveRecommendationPreferencesDescriptor.index -> builder.effectiveRecommendationPreferences = deserializeEffectiveRecommendationPreferencesDocument(deserializer)
                findingDescriptor.index -> builder.finding = Finding.fromValue(deserializeString())
                // The list is built fully in a local collection and then assigned once. A present
                // but empty list therefore yields an empty list, whereas an absent key leaves the
                // builder field untouched.
                inferredWorkloadTypesDescriptor.index -> builder.inferredWorkloadTypes = run {
                    val col0 = mutableListOf<InferredWorkloadType>()
                    deserializer.deserializeList(inferredWorkloadTypesDescriptor) {
                        while (hasNextElement()) {
                            // A null element does not get skipped. It aborts the whole response,
                            // so one missing entry in a list of three fails the entire
                            // deserialization.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inferredWorkloadTypes'.")
                            col0.add(InferredWorkloadType.fromValue(deserializeString()))
                        }
                    }
                    col0
                }
                // The timestamp is read as epoch seconds, so a value of 0 yields the Unix epoch
                // instant.
                lastRefreshTimestampDescriptor.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                lookBackPeriodInDaysDescriptor.index -> builder.lookBackPeriodInDays = deserializeDouble()
                recommendationOptionsDescriptor.index -> builder.recommendationOptions = run {
                    val col1 = mutableListOf<AutoScalingGroupRecommendationOption>()
                    deserializer.deserializeList(recommendationOptionsDescriptor) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendationOptions'.")
                            // Each element is a full structure, read by its own document
                            // deserializer, which must leave the stream at the next element for
                            // hasNextElement to work.
                            col1.add(deserializeAutoScalingGroupRecommendationOptionDocument(deserializer))
                        }
                    }
                    col1
                }
                utilizationMetricsDescriptor.index -> builder.utilizationMetrics = run {
                    val col2 = mutableListOf<UtilizationMetric>()
                    deserializer.deserializeList(utilizationMetricsDescriptor) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'utilizationMetrics'.")
                            col2.add(deserializeUtilizationMetricDocument(deserializer))
                        }
                    }
                    col2
                }
                // A null index signals the end of the structure. Keys that are not registered take
                // the else branch, which skips their value so the loop stays aligned with the
                // stream.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field is read and before build.
    builder.correctErrors()
    // Builds from whatever fields were set. Fields whose keys never appeared keep the builder's
    // defaults.
    return builder.build()
}
