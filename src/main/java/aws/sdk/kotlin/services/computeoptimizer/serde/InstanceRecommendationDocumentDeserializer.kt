/*
 * Turns one CBOR-encoded map into an InstanceRecommendation. It first builds a field descriptor
 * for each known key, then walks the map through deserializeStruct and assigns each recognized
 * value to a builder property. Nested structures and list elements go to the sibling
 * deserialize...Document functions, which read from the same deserializer, so the reader's
 * position is shared across all these calls. Each call must consume exactly its own value before
 * the next key is looked up. Once the map ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CurrentPerformanceRisk
import aws.sdk.kotlin.services.computeoptimizer.model.Finding
import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadType
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceIdle
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceRecommendationFindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceState
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationSource
import aws.sdk.kotlin.services.computeoptimizer.model.Tag
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one CBOR map into an InstanceRecommendation. Keys may come in any order, unknown keys
 * are skipped, and members not present are not set by this loop.
 */
fun deserializeInstanceRecommendationDocument(deserializer: CborDeserializer): InstanceRecommendation {
    // Values are collected here as keys are read, and each assignment replaces the one before it,
    // so a key repeated in the map keeps only its last value.
    val builder = InstanceRecommendation.Builder()
    // These descriptors are created on every call. Each one pairs a serial kind with the CBOR key
    // name that the struct reader matches against incoming keys.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTINSTANCEGPUINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentInstanceGpuInfo"))
    val CURRENTINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("currentInstanceType"))
    val CURRENTPERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentPerformanceRisk"))
    val EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("effectiveRecommendationPreferences"))
    val EXTERNALMETRICSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalMetricStatus"))
    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))
    val FINDINGREASONCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("findingReasonCodes"))
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("idle"))
    val INFERREDWORKLOADTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inferredWorkloadTypes"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("instanceArn"))
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("instanceName"))
    val INSTANCESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("instanceState"))
    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookBackPeriodInDays"))
    val RECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendationOptions"))
    val RECOMMENDATIONSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendationSources"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val UTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))
    // The when below compares findNextFieldIndex() with each descriptor's index, so every
    // descriptor matched there must be registered on this object descriptor. The trait names the
    // structure itself, not a key inside it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENTINSTANCEGPUINFO_DESCRIPTOR)
        field(CURRENTINSTANCETYPE_DESCRIPTOR)
        field(CURRENTPERFORMANCERISK_DESCRIPTOR)
        field(EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR)
        field(EXTERNALMETRICSTATUS_DESCRIPTOR)
        field(FINDING_DESCRIPTOR)
        field(FINDINGREASONCODES_DESCRIPTOR)
        field(IDLE_DESCRIPTOR)
        field(INFERREDWORKLOADTYPES_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(INSTANCENAME_DESCRIPTOR)
        field(INSTANCESTATE_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(RECOMMENDATIONOPTIONS_DESCRIPTOR)
        field(RECOMMENDATIONSOURCES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UTILIZATIONMETRICS_DESCRIPTOR)
    }

    // Inside this block the receiver is the struct reader for the current map, so unqualified
    // calls such as deserializeString() read the value that belongs to the key just found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // This yields the index of the next key that matches a registered field, null once the
            // map is exhausted, and anything else for keys that are not registered here.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Nested structures are passed the outer deserializer rather than the struct
                // scope, and they read the nested map starting from the current position.
                CURRENTINSTANCEGPUINFO_DESCRIPTOR.index -> builder.currentInstanceGpuInfo = deserializeGpuInfoDocument(deserializer)
                CURRENTINSTANCETYPE_DESCRIPTOR.index -> builder.currentInstanceType = deserializeString()
                // Enum members arrive as strings and are converted by the enum's fromValue.
                CURRENTPERFORMANCERISK_DESCRIPTOR.index -> builder.currentPerformanceRisk = CurrentPerformanceRisk.fromValue(deserializeString())
                EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR.index -> builder.effectiveRecommendationPreferences = deserializeEffectiveRecommendationPreferencesDocument(deserializer)
                EXTERNALMETRICSTATUS_DESCRIPTOR.index -> builder.externalMetricStatus = deserializeExternalMetricStatusDocument(deserializer)
                FINDING_DESCRIPTOR.index -> builder.finding = Finding.fromValue(deserializeString())
                // The block's last expression, col0, is what deserializeList returns and what is
                // assigned. An empty CBOR array therefore gives an empty list, not null.
                FINDINGREASONCODES_DESCRIPTOR.index -> builder.findingReasonCodes = deserializer.deserializeList(FINDINGREASONCODES_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceRecommendationFindingReasonCode>()
                    while (hasNextElement()) {
                        // A null element must still be consumed with deserializeNull() to
                        // advance the reader, but it is not added. For example, ["A", null, "B"]
                        // yields a list of two elements.
                        if (nextHasValue()) {
                            // Each element is read as a string and converted with fromValue, the
                            // same way as the single enum fields above.
                            val el0 = InstanceRecommendationFindingReasonCode.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                IDLE_DESCRIPTOR.index -> builder.idle = InstanceIdle.fromValue(deserializeString())
                // This follows the same pattern as findingReasonCodes: string elements become
                // InferredWorkloadType values, and null elements are consumed but dropped.
                INFERREDWORKLOADTYPES_DESCRIPTOR.index -> builder.inferredWorkloadTypes = deserializer.deserializeList(INFERREDWORKLOADTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<InferredWorkloadType>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = InferredWorkloadType.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // String fields are stored exactly as read, with no trimming or validation in this
                // function.
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                INSTANCENAME_DESCRIPTOR.index -> builder.instanceName = deserializeString()
                // Like the other enum fields, instanceState is converted from its string form.
                INSTANCESTATE_DESCRIPTOR.index -> builder.instanceState = InstanceState.fromValue(deserializeString())
                // The timestamp is read as epoch seconds, which may carry a fraction: 12.5 becomes 12
                // seconds and 500 milliseconds after the epoch.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The value is read as a Double, so a fractional period such as 14.5 days is kept
                // rather than rounded.
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookBackPeriodInDays = deserializeDouble()
                // Each element here is a whole structure read by
                // deserializeInstanceRecommendationOptionDocument. For example, [option, null,
                // option] gives a list of two options.
                RECOMMENDATIONOPTIONS_DESCRIPTOR.index -> builder.recommendationOptions = deserializer.deserializeList(RECOMMENDATIONOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceRecommendationOption>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeInstanceRecommendationOptionDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Recommendation sources are structures too. Each one is read by its own document
                // deserializer from the shared reader position.
                RECOMMENDATIONSOURCES_DESCRIPTOR.index -> builder.recommendationSources = deserializer.deserializeList(RECOMMENDATIONSOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationSource>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeRecommendationSourceDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Each tag is a nested map read by deserializeTagDocument. Null entries are
                // skipped, so the list may be shorter than the CBOR array.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Utilization metrics are read element by element in the same way. If the key is
                // absent, the property keeps its initial builder value instead of becoming an
                // empty list.
                UTILIZATIONMETRICS_DESCRIPTOR.index -> builder.utilizationMetrics = deserializer.deserializeList(UTILIZATIONMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<UtilizationMetric>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeUtilizationMetricDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index marks the end of the map. The labelled break leaves the while
                // (true) loop and not just the when, and it is the loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the map keep the builder's initial values up to here, and
    // correctErrors() is applied to the builder before build() creates the result.
    builder.correctErrors()
    // build() produces the InstanceRecommendation from whatever the builder holds after
    // correctErrors().
    return builder.build()
}
