/*
 * Decodes one InstanceRecommendationOption map from a shared CborDeserializer into a builder, one
 * field at a time. Scalar keys are read directly. Enum keys are read as strings and mapped by
 * fromValue. Nested structs go to their own document deserializers, and the two lists are built
 * element by element. Each nested call consumes its whole value from the same stream, so the loop
 * resumes at the next key of this map.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.InstanceRecommendationOption
import aws.sdk.kotlin.services.computeoptimizer.model.MigrationEffort
import aws.sdk.kotlin.services.computeoptimizer.model.PlatformDifference
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one InstanceRecommendationOption from CBOR. Members absent from the input stay unset on the
 * builder, and keys not listed below are skipped rather than rejected.
 */
internal fun deserializeInstanceRecommendationOptionDocument(deserializer: CborDeserializer): InstanceRecommendationOption {
    // The builder collects fields as they arrive; correctErrors and build run only after the map
    // ends.
    val builder = InstanceRecommendationOption.Builder()
    val INSTANCEGPUINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("instanceGpuInfo"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("instanceType"))
    val MIGRATIONEFFORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("migrationEffort"))
    val PERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("performanceRisk"))
    val PLATFORMDIFFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("platformDifferences"))
    val PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedUtilizationMetrics"))
    val RANK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val SAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceRecommendationOption"))
        field(INSTANCEGPUINFO_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MIGRATIONEFFORT_DESCRIPTOR)
        field(PERFORMANCERISK_DESCRIPTOR)
        field(PLATFORMDIFFERENCES_DESCRIPTOR)
        field(PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A struct-valued key passes the same deserializer to the GPU info reader, which
                // consumes the whole nested map before the loop continues.
                INSTANCEGPUINFO_DESCRIPTOR.index -> builder.instanceGpuInfo = deserializeGpuInfoDocument(deserializer)
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // migrationEffort arrives as a string and fromValue turns it into a
                // MigrationEffort.
                MIGRATIONEFFORT_DESCRIPTOR.index -> builder.migrationEffort = MigrationEffort.fromValue(deserializeString())
                // performanceRisk is read as a double, not an integer.
                PERFORMANCERISK_DESCRIPTOR.index -> builder.performanceRisk = deserializeDouble()
                // Each platform difference is read as a string and converted by
                // PlatformDifference.fromValue. A null element throws, and the list replaces any
                // earlier value.
                PLATFORMDIFFERENCES_DESCRIPTOR.index -> builder.platformDifferences = deserializer.deserializeList(PLATFORMDIFFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<PlatformDifference>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'platformDifferences'.")
                        col0.add(PlatformDifference.fromValue(deserializeString()))
                    }
                    col0
                }
                // A null element aborts the whole read with DeserializationException instead of
                // being dropped.
                PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR.index -> builder.projectedUtilizationMetrics = deserializer.deserializeList(PROJECTEDUTILIZATIONMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<UtilizationMetric>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'projectedUtilizationMetrics'.")
                        val el0 = deserializeUtilizationMetricDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // rank is read as an int.
                RANK_DESCRIPTOR.index -> builder.rank = deserializeInt()
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                // Savings after discounts uses its own reader and type, separate from
                // savingsOpportunity on the line above.
                SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR.index -> builder.savingsOpportunityAfterDiscounts = deserializeInstanceSavingsOpportunityAfterDiscountsDocument(deserializer)
                // The end of the map gives null and stops the loop, and any key not registered
                // above is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder no matter which keys were present, and then the option is
    // built.
    builder.correctErrors()
    return builder.build()
}
