/*
 * Reads one LicenseRecommendation from a CBOR stream into its builder, field by field, and returns
 * the built model. Field descriptors named after the wire keys are registered on an object
 * descriptor. The struct loop then matches each key it meets to a descriptor index and stores the
 * decoded value on the builder. Scalars are read inline and enums are decoded from their string
 * form. Nested structures and list elements go to the sibling deserialize...Document functions,
 * which read from the same deserializer, so the stream position carries over. Unknown keys are
 * skipped, and a field absent from the input leaves its builder property untouched.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LicenseFinding
import aws.sdk.kotlin.services.computeoptimizer.model.LicenseFindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.LicenseRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.LicenseRecommendationOption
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

public fun deserializeLicenseRecommendationDocument(deserializer: CborDeserializer): LicenseRecommendation {
    val builder = LicenseRecommendation.Builder()

    // Each CborSerialName string must match the wire key exactly; on a mismatch that field falls
    // through to skipValue and stays unset.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val CURRENTLICENSECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentLicenseConfiguration"))
    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))
    val FINDINGREASONCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("findingReasonCodes"))
    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))
    val LICENSERECOMMENDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("licenseRecommendationOptions"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookbackPeriodInDays"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
    // The order of the field() calls here sets each descriptor's index, which the when branches
    // below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LicenseRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CURRENTLICENSECONFIGURATION_DESCRIPTOR)
        field(FINDING_DESCRIPTOR)
        field(FINDINGREASONCODES_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LICENSERECOMMENDATIONOPTIONS_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports no more fields; a key seen twice
        // overwrites the earlier builder value, lists included.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CURRENTLICENSECONFIGURATION_DESCRIPTOR.index -> builder.currentLicenseConfiguration = deserializeLicenseConfigurationDocument(deserializer)
                // The wire carries the enum as a string, which fromValue maps to a LicenseFinding.
                FINDING_DESCRIPTOR.index -> builder.finding = LicenseFinding.fromValue(deserializeString())
                FINDINGREASONCODES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<LicenseFindingReasonCode>()
                    deserializer.deserializeList(FINDINGREASONCODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected rather than dropped, so one null
                            // element fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'findingReasonCodes'.")
                            val el0 = LicenseFindingReasonCode.fromValue(deserializeString())
                            col0.add(el0)
                        }
                    }
                    // An empty list in the input yields an empty list here, not null.
                    builder.findingReasonCodes = col0
                }
                // The value is read as seconds since the Unix epoch.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LICENSERECOMMENDATIONOPTIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<LicenseRecommendationOption>()
                    deserializer.deserializeList(LICENSERECOMMENDATIONOPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'licenseRecommendationOptions'.")
                            // Each option is decoded by its own document deserializer, reading
                            // from the same stream.
                            val el0 = deserializeLicenseRecommendationOptionDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.licenseRecommendationOptions = col0
                }
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookbackPeriodInDays = deserializeDouble()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.tags = col0
                }
                // A null index means the struct has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
