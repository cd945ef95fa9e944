/*
 * Rebuilds a RecommendationExportJob from CBOR by matching each key of the incoming map against
 * seven field descriptors and copying the decoded value onto a builder. Strings, enums and
 * timestamps are read inline, but the destination struct is handed to
 * deserializeExportDestinationDocument on the same deserializer. Fields missing from the input
 * stay unset on the builder, and keys not described here are discarded.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.JobStatus
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationExportJob
import aws.sdk.kotlin.services.computeoptimizer.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRecommendationExportJobDocument(deserializer: CborDeserializer): RecommendationExportJob {
    val builder = RecommendationExportJob.Builder()
        val DESCRIPTOR_CREATIONTIMESTAMP = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationTimestamp"))
        val DESCRIPTOR_DESTINATION = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("destination"))
        val DESCRIPTOR_FAILUREREASON = SdkFieldDescriptor(SerialKind.String, CborSerialName("failureReason"))
        val DESCRIPTOR_JOBID = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))
        val DESCRIPTOR_LASTUPDATEDTIMESTAMP = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdatedTimestamp"))
        val DESCRIPTOR_RESOURCETYPE = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
        val DESCRIPTOR_STATUS = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
        // Registering each field here gives its descriptor the index that the when below compares
        // against.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("RecommendationExportJob"))
            field(DESCRIPTOR_CREATIONTIMESTAMP)
            field(DESCRIPTOR_DESTINATION)
            field(DESCRIPTOR_FAILUREREASON)
            field(DESCRIPTOR_JOBID)
            field(DESCRIPTOR_LASTUPDATEDTIMESTAMP)
            field(DESCRIPTOR_RESOURCETYPE)
            field(DESCRIPTOR_STATUS)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Timestamps are read as epoch seconds, so an encoded 90 decodes to an instant
                    // 90 seconds after the epoch.
                    DESCRIPTOR_CREATIONTIMESTAMP.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    // The nested struct is read through the same deserializer, so the helper
                    // consumes the whole destination value before the loop asks for the next key.
                    DESCRIPTOR_DESTINATION.index -> builder.destination = deserializeExportDestinationDocument(deserializer)
                    DESCRIPTOR_FAILUREREASON.index -> builder.failureReason = deserializeString()
                    DESCRIPTOR_JOBID.index -> builder.jobId = deserializeString()
                    DESCRIPTOR_LASTUPDATEDTIMESTAMP.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    DESCRIPTOR_RESOURCETYPE.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                    DESCRIPTOR_STATUS.index -> builder.status = JobStatus.fromValue(deserializeString())
                    // findNextFieldIndex yields null once the map is exhausted, which ends the
                    // loop. Any other unmatched index is an unknown key, and its value is skipped
                    // so the stream stays aligned for the next key.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    // correctErrors runs after every field is read and before build.
    return builder.correctErrors()
    .build()
}
