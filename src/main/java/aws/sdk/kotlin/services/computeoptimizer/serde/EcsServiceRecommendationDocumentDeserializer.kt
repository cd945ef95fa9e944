/*
 * Decodes one EcsServiceRecommendation from a CBOR stream. A field descriptor is declared for each
 * wire key and registered in an object descriptor. A read loop then routes each key it finds to
 * the matching builder property. Scalars and enums are read inline, nested structures go to their
 * own document deserializers, and lists are gathered element by element. Keys the loop does not
 * know are skipped, and the builder is finished with correctErrors before build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CurrentPerformanceRisk
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceLaunchType
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendationFinding
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendationFindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceUtilizationMetric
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
 * Fills a fresh builder from whatever keys appear in the stream, in any order. Keys that never
 * appear leave their builder properties unset, and a key that appears twice keeps the value read
 * last.
 */
fun deserializeEcsServiceRecommendationDocument(deserializer: CborDeserializer) : EcsServiceRecommendation {
    val builder = EcsServiceRecommendation.Builder()
    // Each CborSerialName must match the wire key exactly, or that value falls through to
    // skipValue and is silently dropped. The when below matches on these descriptors' indexes, so
    // every descriptor it uses must also be registered in OBJ_DESCRIPTOR.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTPERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentPerformanceRisk"))
    val CURRENTSERVICECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentServiceConfiguration"))
    val EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("effectiveRecommendationPreferences"))
    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))
    val FINDINGREASONCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("findingReasonCodes"))
    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("launchType"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookbackPeriodInDays"))
    val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceArn"))
    val SERVICERECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("serviceRecommendationOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val UTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsServiceRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENTPERFORMANCERISK_DESCRIPTOR)
        field(CURRENTSERVICECONFIGURATION_DESCRIPTOR)
        field(EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR)
        field(FINDING_DESCRIPTOR)
        field(FINDINGREASONCODES_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LAUNCHTYPE_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(SERVICEARN_DESCRIPTOR)
        field(SERVICERECOMMENDATIONOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UTILIZATIONMETRICS_DESCRIPTOR)
    }
    // Everything inside this block reads from the same deserializer, advancing it one key and its
    // value at a time until the struct ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the next known key, something outside the
            // registered indexes for an unknown key, or null once the struct is exhausted.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Enum fields travel as strings and are converted with fromValue after the string
                // is read.
                CURRENTPERFORMANCERISK_DESCRIPTOR.index -> builder.currentPerformanceRisk = CurrentPerformanceRisk.fromValue(deserializeString())
                // Nested structures are handed the same deserializer, so they consume their values
                // in place before the loop asks for the next key.
                CURRENTSERVICECONFIGURATION_DESCRIPTOR.index -> builder.currentServiceConfiguration = deserializeServiceConfigurationDocument(deserializer)
                EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR.index -> builder.effectiveRecommendationPreferences = deserializeEcsEffectiveRecommendationPreferencesDocument(deserializer)
                FINDING_DESCRIPTOR.index -> builder.finding = EcsServiceRecommendationFinding.fromValue(deserializeString())
                // Reads elements until hasNextElement reports the end. An empty list gives an
                // empty, non-null list. An element without a value throws DeserializationException
                // instead of being added, so a list with one null in the middle of three entries
                // fails as a whole.
                FINDINGREASONCODES_DESCRIPTOR.index -> builder.findingReasonCodes = deserializer.deserializeList(FINDINGREASONCODES_DESCRIPTOR) {
                    val col0 = mutableListOf<EcsServiceRecommendationFindingReasonCode>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { EcsServiceRecommendationFindingReasonCode.fromValue(deserializeString()) } else throw DeserializationException("Invalid server response, missing required field from 'findingReasonCodes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The timestamp is decoded as epoch seconds, so a value of 60 becomes one minute
                // past the epoch.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = EcsServiceLaunchType.fromValue(deserializeString())
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookbackPeriodInDays = deserializeDouble()
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                // Same element loop as findingReasonCodes, but each element is a whole structure
                // decoded by its own document deserializer.
                SERVICERECOMMENDATIONOPTIONS_DESCRIPTOR.index -> builder.serviceRecommendationOptions = deserializer.deserializeList(SERVICERECOMMENDATIONOPTIONS_DESCRIPTOR) {
                    val col1 = mutableListOf<EcsServiceRecommendationOption>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) { deserializeEcsServiceRecommendationOptionDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'serviceRecommendationOptions'.")
                        col1.add(el1)
                    }
                    col1
                }
                // Tags follow the same pattern. Each tag is a nested structure, and a missing
                // element aborts the whole read.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col2 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col2.add(el2)
                    }
                    col2
                }
                // Utilization metrics use the same loop. A null element throws, naming
                // 'utilizationMetrics' in the message.
                UTILIZATIONMETRICS_DESCRIPTOR.index -> builder.utilizationMetrics = deserializer.deserializeList(UTILIZATIONMETRICS_DESCRIPTOR) {
                    val col3 = mutableListOf<EcsServiceUtilizationMetric>()
                    while (hasNextElement()) {
                        val el3 = if (nextHasValue()) { deserializeEcsServiceUtilizationMetricDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'utilizationMetrics'.")
                        col3.add(el3)
                    }
                    col3
                }
                // A null index means the struct has no more keys. Any other unmatched index is
                // passed to skipValue, which consumes that value so the next findNextFieldIndex
                // starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder in its final
    // state before build produces the immutable result.
    builder.correctErrors()
    return builder.build()
}
