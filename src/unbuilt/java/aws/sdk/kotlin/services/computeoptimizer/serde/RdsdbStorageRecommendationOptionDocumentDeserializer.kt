/*
 * Reads one RdsdbStorageRecommendationOption from a CBOR structure by matching each field index
 * found in the input against locally built descriptors and setting the matching builder property.
 * The enum field arrives as a string and is converted, while the three nested structures are
 * delegated to other document deserializers that read from the same deserializer. Unrecognised
 * fields are skipped, and the builder is corrected and built once the structure has been fully
 * read.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsEstimatedMonthlyVolumeIopsCostVariation
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbStorageRecommendationOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeRdsdbStorageRecommendationOptionDocument(deserializer: CborDeserializer): RdsdbStorageRecommendationOption {
    val builder = RdsdbStorageRecommendationOption.Builder()
    // The Kotlin property is named with Iops, but the wire name uses the spelling
    // estimatedMonthlyVolumeIOPsCostVariation, so only that exact key matches this descriptor.
    val estimatedMonthlyVolumeIopsCostVariationDescriptor =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("estimatedMonthlyVolumeIOPsCostVariation"))
    val rankDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val savingsOpportunityDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val savingsOpportunityAfterDiscountsDescriptor =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    val storageConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("storageConfiguration"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsdbStorageRecommendationOption"))
        field(estimatedMonthlyVolumeIopsCostVariationDescriptor)
        field(rankDescriptor)
        field(savingsOpportunityDescriptor)
        field(savingsOpportunityAfterDiscountsDescriptor)
        field(storageConfigurationDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The field is read as a plain string and then mapped to the enum with fromValue.
                estimatedMonthlyVolumeIopsCostVariationDescriptor.index ->
                    builder.estimatedMonthlyVolumeIopsCostVariation =
                        RdsEstimatedMonthlyVolumeIopsCostVariation.fromValue(deserializeString())
                rankDescriptor.index -> builder.rank = deserializeInt()
                savingsOpportunityDescriptor.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                // Savings after discounts uses the storage variant of its deserializer, while
                // plain savingsOpportunity uses the shared deserializeSavingsOpportunityDocument.
                savingsOpportunityAfterDiscountsDescriptor.index -> builder.savingsOpportunityAfterDiscounts =
                    deserializeRdsStorageSavingsOpportunityAfterDiscountsDocument(deserializer)
                storageConfigurationDescriptor.index -> builder.storageConfiguration =
                    deserializeDbStorageConfigurationDocument(deserializer)
                // No further field index ends the loop, and fields that are absent keep their
                // builder defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}
