/*
 * Builds one VolumeRecommendationOption from a CBOR map. The VolumeRecommendation deserializer
 * calls it once for each element of its volumeRecommendationOptions list. Five keys are described
 * and registered in an object descriptor. The loop then reads each incoming key, reading the
 * numbers directly and passing the three struct values to their own document deserializers on the
 * same stream. Finally the builder goes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.VolumeRecommendationOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeVolumeRecommendationOptionDocument(deserializer: CborDeserializer): VolumeRecommendationOption {
    val builder = VolumeRecommendationOption.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configuration"))
    // performanceRisk is read here as a Double, while the parent record's currentPerformanceRisk
    // is an enum read from a string.
    val PERFORMANCERISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("performanceRisk"))
    val RANK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val SAVINGSOPPORTUNITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VolumeRecommendationOption"))
        field(CONFIGURATION_DESCRIPTOR)
        field(PERFORMANCERISK_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Unknown keys are skipped with skipValue, and a null
            // index ends the loop. Any key that never arrives leaves its builder property
            // untouched.
            when(findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeVolumeConfigurationDocument(deserializer)
                PERFORMANCERISK_DESCRIPTOR.index -> builder.performanceRisk = deserializeDouble()
                RANK_DESCRIPTOR.index -> builder.rank = deserializeInt()
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                SAVINGSOPPORTUNITYAFTERDISCOUNTS_DESCRIPTOR.index -> builder.savingsOpportunityAfterDiscounts = deserializeEbsSavingsOpportunityAfterDiscountsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
