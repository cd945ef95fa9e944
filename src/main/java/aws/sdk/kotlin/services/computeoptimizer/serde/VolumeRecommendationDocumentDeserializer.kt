/*
 * Builds a VolumeRecommendation from one CBOR-encoded map. The function describes each expected
 * key with a field descriptor and registers them all in one object descriptor. It then walks the
 * map key by key, sending each value to a scalar read, an enum conversion, or a nested document
 * deserializer that reads from the same stream. List-valued keys are collected into new lists
 * before they are stored on the builder. When the map ends, the builder goes through correctErrors
 * and is then built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CurrentPerformanceRisk
import aws.sdk.kotlin.services.computeoptimizer.model.EbsFinding
import aws.sdk.kotlin.services.computeoptimizer.model.EbsUtilizationMetric
import aws.sdk.kotlin.services.computeoptimizer.model.Tag
import aws.sdk.kotlin.services.computeoptimizer.model.VolumeRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.VolumeRecommendationOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeVolumeRecommendationDocument(deserializer: CborDeserializer): VolumeRecommendation {
    val builder = VolumeRecommendation.Builder()
    // Each descriptor pairs a CBOR key name with the kind of value expected under it. They are
    // local values, so they are created again on every call.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentConfiguration"))
    val CURRENTPERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currentPerformanceRisk"))
    val EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("effectiveRecommendationPreferences"))
    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))
    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookBackPeriodInDays"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    val UTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))
    val VOLUMEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("volumeArn"))
    val VOLUMERECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("volumeRecommendationOptions"))
    // The when below matches on the index each descriptor gets when it is added here, so a
    // descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VolumeRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENTCONFIGURATION_DESCRIPTOR)
        field(CURRENTPERFORMANCERISK_DESCRIPTOR)
        field(EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR)
        field(FINDING_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UTILIZATIONMETRICS_DESCRIPTOR)
        field(VOLUMEARN_DESCRIPTOR)
        field(VOLUMERECOMMENDATIONOPTIONS_DESCRIPTOR)
    }

    // Values are read in whatever order the keys arrive. If a key occurs twice, the later value
    // overwrites the earlier one on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more entries. An index that matches no descriptor,
            // such as a key not registered above, goes to skipValue so that reading stays aligned
            // on the next key.
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CURRENTCONFIGURATION_DESCRIPTOR.index -> builder.currentConfiguration = deserializeVolumeConfigurationDocument(deserializer)
                // The risk and finding values arrive as strings and are turned into enum values
                // through fromValue.
                CURRENTPERFORMANCERISK_DESCRIPTOR.index -> builder.currentPerformanceRisk = CurrentPerformanceRisk.fromValue(deserializeString())
                EFFECTIVERECOMMENDATIONPREFERENCES_DESCRIPTOR.index -> builder.effectiveRecommendationPreferences = deserializeEbsEffectiveRecommendationPreferencesDocument(deserializer)
                FINDING_DESCRIPTOR.index -> builder.finding = EbsFinding.fromValue(deserializeString())
                // The timestamp is decoded as a count of seconds since the epoch, as
                // TimestampFormat.EPOCH_SECONDS selects.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookBackPeriodInDays = deserializeDouble()
                // A new list is built for this key and assigned only after the whole array has
                // been read. An empty array therefore still sets tags to an empty list instead of
                // leaving the property unset.
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with a DeserializationException rather
                            // than added to the list. For example, one null among three tags makes
                            // the whole response fail.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.tags = col0
                }
                // This follows the same pattern as tags: each non-null element is decoded by
                // deserializeEbsUtilizationMetricDocument, and a null element stops decoding with
                // an exception.
                UTILIZATIONMETRICS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<EbsUtilizationMetric>()
                    deserializer.deserializeList(UTILIZATIONMETRICS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'utilizationMetrics'.")
                            val el0 = deserializeEbsUtilizationMetricDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.utilizationMetrics = col0
                }
                VOLUMEARN_DESCRIPTOR.index -> builder.volumeArn = deserializeString()
                // Options are kept in the order they arrive in the array, and a null entry throws
                // just as it does in the other lists.
                VOLUMERECOMMENDATIONOPTIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<VolumeRecommendationOption>()
                    deserializer.deserializeList(VOLUMERECOMMENDATIONOPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'volumeRecommendationOptions'.")
                            val el0 = deserializeVolumeRecommendationOptionDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.volumeRecommendationOptions = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the whole map has been read and before build, so it runs with every
    // field that was set.
    builder.correctErrors()
    return builder.build()
}
