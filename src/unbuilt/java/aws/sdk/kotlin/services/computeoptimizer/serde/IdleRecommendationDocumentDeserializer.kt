/*
 * Reads one IdleRecommendation object from a CBOR stream and returns it as a built model. Local
 * field descriptors name each expected CBOR key and its kind, and all are registered in
 * OBJ_DESCRIPTOR. deserializeStruct then walks the encoded keys, matching each one to a descriptor
 * index and filling the builder. Nested savings, tag and metric values are passed to their own
 * document deserializers on the same stream, and the builder is finished only after the struct
 * ends.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.IdleFinding
import aws.sdk.kotlin.services.computeoptimizer.model.IdleRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.IdleRecommendationResourceType
import aws.sdk.kotlin.services.computeoptimizer.model.IdleUtilizationMetric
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

public fun deserializeIdleRecommendationDocument(deserializer: CborDeserializer): IdleRecommendation {
    val builder = IdleRecommendation.Builder()
    
    // Each descriptor pairs a CBOR key name with the value kind expected under it; a key absent
    // from this set is never matched and falls to the skip branch below.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))

    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("finding"))

    val FINDINGDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("findingDescription"))

    val LASTREFRESHTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastRefreshTimestamp"))

    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lookBackPeriodInDays"))

    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))

    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))

    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))

    val SAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))

    val SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

    val UTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationMetrics"))

    // The when branches compare against the index each descriptor holds in this object descriptor,
    // so a new field needs both a descriptor here and a matching branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdleRecommendation"))
        field(ACCOUNTID_DESCRIPTOR)
        field(FINDING_DESCRIPTOR)
        field(FINDINGDESCRIPTION_DESCRIPTOR)
        field(LASTREFRESHTIMESTAMP_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UTILIZATIONMETRICS_DESCRIPTOR)
    }
    

    // Fields are read in whatever order they appear in the encoded map, not the order declared
    // above; a key repeated in the input is read again and overwrites the builder's earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Enum members arrive as plain CBOR strings and are mapped to IdleFinding through
                // fromValue.
                FINDING_DESCRIPTOR.index -> builder.finding = IdleFinding.fromValue(deserializeString())
                FINDINGDESCRIPTION_DESCRIPTOR.index -> builder.findingDescription = deserializeString()
                // The timestamp is decoded as epoch seconds, so a value of 0 reads as the start of
                // the Unix epoch.
                LASTREFRESHTIMESTAMP_DESCRIPTOR.index -> builder.lastRefreshTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOOKBACKPERIODINDAYS_DESCRIPTOR.index -> builder.lookBackPeriodInDays = deserializeDouble()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = IdleRecommendationResourceType.fromValue(deserializeString())
                // The nested struct is read from the same deserializer, which leaves the stream
                // positioned at the next key of this object once the call returns.
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeIdleSavingsOpportunityDocument(deserializer)
                SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR.index -> builder.savingsOpportunityAfterDiscounts = deserializeIdleSavingsOpportunityAfterDiscountsDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // A null element anywhere in the list fails the whole document rather
                            // than being dropped, so a tags array of [tag, null] raises
                            // DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                }
                // Follows the same list pattern as tags; an empty array yields an empty list
                // rather than leaving the field unset.
                UTILIZATIONMETRICS_DESCRIPTOR.index -> builder.utilizationMetrics = deserializer.deserializeList(UTILIZATIONMETRICS_DESCRIPTOR) {
                        val col0 = mutableListOf<IdleUtilizationMetric>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'utilizationMetrics'.")
                            val el0 = deserializeIdleUtilizationMetricDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                }
                // A null index means the struct has no more keys, which ends the loop; any other
                // unmatched index is skipped so unknown keys don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every key has been read, just before build
    // produces the returned model.
    builder.correctErrors()
    return builder.build()
}
