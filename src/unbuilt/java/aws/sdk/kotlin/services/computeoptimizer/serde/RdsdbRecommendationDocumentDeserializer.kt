/*
 * Decodes one CBOR-encoded recommendation object into an RdsdbRecommendation by filling its
 * builder field by field. Each call builds field descriptors that tie a CBOR key name to a kind,
 * and registers them in an object descriptor. deserializeStruct then walks the encoded map, and
 * each key it recognises sets one builder property. Nested objects and list elements are passed to
 * other document deserializers that share the same CborDeserializer, so each helper must consume
 * exactly its own value to keep the read position aligned. After the map ends, the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Idle
import aws.sdk.kotlin.services.computeoptimizer.model.RdsCurrentInstancePerformanceRisk
import aws.sdk.kotlin.services.computeoptimizer.model.RdsEstimatedMonthlyVolumeIopsCostVariation
import aws.sdk.kotlin.services.computeoptimizer.model.RdsInstanceFinding
import aws.sdk.kotlin.services.computeoptimizer.model.RdsInstanceFindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.RdsStorageFinding
import aws.sdk.kotlin.services.computeoptimizer.model.RdsStorageFindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbInstanceRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbStorageRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbUtilizationMetric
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
 * The deserializer must be positioned at the start of an encoded RdsdbRecommendation map. On
 * return it has read past that whole map, including nested values and skipped unknown keys.
 */
internal fun deserializeRdsdbRecommendationDocument(deserializer: CborDeserializer): RdsdbRecommendation {
    // Only keys present in the input assign builder properties, so absent keys leave each property
    // at the value the builder starts with.
    val builder = RdsdbRecommendation.Builder()
    // Each CborSerialName string must match the key exactly as it appears on the wire, or that
    // field falls to the skip branch and is silently dropped. Enum kinds are still read as text
    // strings, and Struct and List kinds are read by nested code below.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTDBINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("currentDBInstanceClass"))
    val CURRENTINSTANCEPERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentInstancePerformanceRisk"))
    val CURRENTSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentStorageConfiguration"))
    val CURRENTSTORAGEESTIMATEDMONTHLYVOLUMEIOPSCOSTVARIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentStorageEstimatedMonthlyVolumeIOPsCostVariation"))
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("dbClusterIdentifier"))
    val EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("effectiveRecommendationPreferences"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("engineVersion"))
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("idle"))
    val INSTANCEFINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("instanceFinding"))
    val INSTANCEFINDINGREASONCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("instanceFindingReasonCodes"))
    val INSTANCERECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("instanceRecommendationOptions"))
    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookbackPeriodInDays"))
    val PROMOTIONTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("promotionTier"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))
    val STORAGEFINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("storageFinding"))
    val STORAGEFINDINGREASONCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("storageFindingReasonCodes"))
    val STORAGERECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("storageRecommendationOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val UTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))
    // Registering a field here assigns the index that findNextFieldIndex later reports for it. Any
    // descriptor matched in the when below must also be added in this block, or its key is never
    // recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsdbRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENTDBINSTANCECLASS_DESCRIPTOR)
        field(CURRENTINSTANCEPERFORMANCERISK_DESCRIPTOR)
        field(CURRENTSTORAGECONFIGURATION_DESCRIPTOR)
        field(CURRENTSTORAGEESTIMATEDMONTHLYVOLUMEIOPSCOSTVARIATION_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(IDLE_DESCRIPTOR)
        field(INSTANCEFINDING_DESCRIPTOR)
        field(INSTANCEFINDINGREASONCODES_DESCRIPTOR)
        field(INSTANCERECOMMENDATIONOPTIONS_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(PROMOTIONTIER_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(STORAGEFINDING_DESCRIPTOR)
        field(STORAGEFINDINGREASONCODES_DESCRIPTOR)
        field(STORAGERECOMMENDATIONOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UTILIZATIONMETRICS_DESCRIPTOR)
    }

    // The block runs with the struct deserializer as receiver, so the unqualified
    // deserializeString, deserializeInt and similar calls read the value of the key just found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, a map holding "engine", then an unknown key "foo", then "tags" with two
            // entries sets engine, skips foo's value, collects two Tag objects, and then gets null
            // and leaves the loop.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CURRENTDBINSTANCECLASS_DESCRIPTOR.index -> builder.currentDbInstanceClass = deserializeString()
                // The performance risk travels as a string and is turned into the enum by
                // RdsCurrentInstancePerformanceRisk.fromValue, the same pattern used for the other
                // Enum-kind fields below.
                CURRENTINSTANCEPERFORMANCERISK_DESCRIPTOR.index -> builder.currentInstancePerformanceRisk = RdsCurrentInstancePerformanceRisk.fromValue(deserializeString())
                // The nested configuration object is read with the outer deserializer itself, so
                // the helper continues from the current position and must return positioned just
                // after that object.
                CURRENTSTORAGECONFIGURATION_DESCRIPTOR.index -> builder.currentStorageConfiguration = deserializeDbStorageConfigurationDocument(deserializer)
                CURRENTSTORAGEESTIMATEDMONTHLYVOLUMEIOPSCOSTVARIATION_DESCRIPTOR.index -> builder.currentStorageEstimatedMonthlyVolumeIopsCostVariation = RdsEstimatedMonthlyVolumeIopsCostVariation.fromValue(deserializeString())
                DBCLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.dbClusterIdentifier = deserializeString()
                EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR.index -> builder.effectiveRecommendationPreferences = deserializeRdsEffectiveRecommendationPreferencesDocument(deserializer)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The idle value is a plain string on the wire, mapped through Idle.fromValue like
                // the other enums.
                IDLE_DESCRIPTOR.index -> builder.idle = Idle.fromValue(deserializeString())
                INSTANCEFINDING_DESCRIPTOR.index -> builder.instanceFinding = RdsInstanceFinding.fromValue(deserializeString())
                // Each list is gathered into a new local collection and assigned only once fully
                // read. An empty encoded list therefore yields an empty list rather than leaving
                // the property unset, and a repeated key replaces the earlier list.
                INSTANCEFINDINGREASONCODES_DESCRIPTOR.index -> builder.instanceFindingReasonCodes = run {
                    val col0 = mutableListOf<RdsInstanceFindingReasonCode>()
                    deserializer.deserializeList(INSTANCEFINDINGREASONCODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element makes nextHasValue return false. These lists accept
                            // no null entries, so one null aborts the whole recommendation with a
                            // DeserializationException rather than skipping the element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'instanceFindingReasonCodes'.")
                            val el0 = RdsInstanceFindingReasonCode.fromValue(deserializeString())
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Each element is a full object, decoded by its own document deserializer before
                // the loop checks for another element.
                INSTANCERECOMMENDATIONOPTIONS_DESCRIPTOR.index -> builder.instanceRecommendationOptions = run {
                    val col0 = mutableListOf<RdsdbInstanceRecommendationOption>()
                    deserializer.deserializeList(INSTANCERECOMMENDATIONOPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'instanceRecommendationOptions'.")
                            val el0 = deserializeRdsdbInstanceRecommendationOptionDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // The timestamp is read as a count of seconds since the Unix epoch, the format
                // this field uses in the CBOR encoding.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The lookback period is read as a Double, so fractional day counts are kept as
                // sent.
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookbackPeriodInDays = deserializeDouble()
                // The promotion tier is read as an Int, matching its Integer descriptor kind.
                PROMOTIONTIER_DESCRIPTOR.index -> builder.promotionTier = deserializeInt()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                STORAGEFINDING_DESCRIPTOR.index -> builder.storageFinding = RdsStorageFinding.fromValue(deserializeString())
                // Storage reason codes follow the same rule as instance reason codes: every
                // element must be a non-null string that the enum's fromValue maps.
                STORAGEFINDINGREASONCODES_DESCRIPTOR.index -> builder.storageFindingReasonCodes = run {
                    val col0 = mutableListOf<RdsStorageFindingReasonCode>()
                    deserializer.deserializeList(STORAGEFINDINGREASONCODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'storageFindingReasonCodes'.")
                            val el0 = RdsStorageFindingReasonCode.fromValue(deserializeString())
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Storage options are objects, each decoded in turn and added in the order they
                // appear in the input.
                STORAGERECOMMENDATIONOPTIONS_DESCRIPTOR.index -> builder.storageRecommendationOptions = run {
                    val col0 = mutableListOf<RdsdbStorageRecommendationOption>()
                    deserializer.deserializeList(STORAGERECOMMENDATIONOPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'storageRecommendationOptions'.")
                            val el0 = deserializeRdsdbStorageRecommendationOptionDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Tags keep their encoded order, and any null entry fails the whole decode instead
                // of being dropped.
                TAGS_DESCRIPTOR.index -> builder.tags = run {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Utilization metrics are decoded one object at a time, sharing the deserializer
                // position with this loop.
                UTILIZATIONMETRICS_DESCRIPTOR.index -> builder.utilizationMetrics = run {
                    val col0 = mutableListOf<RdsdbUtilizationMetric>()
                    deserializer.deserializeList(UTILIZATIONMETRICS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'utilizationMetrics'.")
                            val el0 = deserializeRdsdbUtilizationMetricDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed the whole map, so it sees every assigned field,
    // and before build, which produces the returned value.
    builder.correctErrors()
    return builder.build()
}
