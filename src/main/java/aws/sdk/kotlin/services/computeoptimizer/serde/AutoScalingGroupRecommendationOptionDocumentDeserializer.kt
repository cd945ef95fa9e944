/*
 * Reads one AutoScalingGroupRecommendationOption from a CBOR stream and returns the built model
 * object. Each call creates its field descriptors and registers them in an object descriptor. A
 * struct loop then matches each incoming field to a descriptor and stores the decoded value on a
 * builder. Nested structs and list elements are handed to other document deserializers, which read
 * from the same deserializer. Fields that match no descriptor are skipped, and
 * builder.correctErrors() runs once all fields are read, before build().
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingGroupRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.MigrationEffort
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAutoScalingGroupRecommendationOptionDocument(deserializer: CborDeserializer): AutoScalingGroupRecommendationOption {
    val builder = AutoScalingGroupRecommendationOption.Builder()
    // The descriptors are local, so they are rebuilt on every call. The when below compares field
    // indexes against them, so each one must also be registered in OBJ_DESCRIPTOR. The serial
    // names must match the keys used in the CBOR map.
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configuration"))
    val INSTANCEGPUINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("instanceGpuInfo"))
    val MIGRATIONEFFORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("migrationEffort"))
    val PERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("performanceRisk"))
    val PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedUtilizationMetrics"))
    val RANK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val SAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutoScalingGroupRecommendationOption"))
        field(CONFIGURATION_DESCRIPTOR)
        field(INSTANCEGPUINFO_DESCRIPTOR)
        field(MIGRATIONEFFORT_DESCRIPTOR)
        field(PERFORMANCERISK_DESCRIPTOR)
        field(PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR)
    }
    // Inside this block, calls such as deserializeString() act on the struct's field reader.
    // Nested helpers are passed the outer deserializer instead, so they continue reading at the
    // current position in the same stream.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeAutoScalingGroupConfigurationDocument(deserializer)
                INSTANCEGPUINFO_DESCRIPTOR.index -> builder.instanceGpuInfo = deserializeGpuInfoDocument(deserializer)
                // The enum is sent as a string and converted by MigrationEffort.fromValue, so the
                // text on the wire must be a value that function accepts.
                MIGRATIONEFFORT_DESCRIPTOR.index -> builder.migrationEffort = MigrationEffort.fromValue(deserializeString())

                PERFORMANCERISK_DESCRIPTOR.index -> builder.performanceRisk = deserializeDouble()
                // A fresh mutable list is built for each occurrence of the field, and an empty
                // CBOR array yields an empty list. A null element throws instead of being added.
                // For example, [m1, null] adds m1 to the local list, then throws on the second
                // element, so builder.projectedUtilizationMetrics is never assigned.
                PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR.index -> builder.projectedUtilizationMetrics = deserializer.deserializeList(PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<UtilizationMetric>()
                    while(hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'projectedUtilizationMetrics'.")
                        val el0 = deserializeUtilizationMetricDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                RANK_DESCRIPTOR.index -> builder.rank = deserializeInt()
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR.index -> builder.savingsOpportunityAfterDiscounts = deserializeAutoScalingGroupSavingsOpportunityAfterDiscountsDocument(deserializer)
                // null means the map has no fields left. Any other index that matches no
                // descriptor has its value skipped, so extra keys in a response are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read, and it always comes
    // before build().
    builder.correctErrors()
    return builder.build()
}
