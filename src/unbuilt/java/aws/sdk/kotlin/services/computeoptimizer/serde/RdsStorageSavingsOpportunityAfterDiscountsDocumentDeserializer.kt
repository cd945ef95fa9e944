/*
 * Reads one CBOR map into an RdsStorageSavingsOpportunityAfterDiscounts, pairing a nested storage
 * savings map with a savingsOpportunityPercentage double.
 * deserializeRdsStorageEstimatedMonthlySavingsDocument decodes the nested map by running its own
 * deserializeStruct loop on the shared deserializer. It returns only after that inner map is
 * consumed, and control then comes back here for the next outer key.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsStorageSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRdsStorageSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): RdsStorageSavingsOpportunityAfterDiscounts {
    val builder = RdsStorageSavingsOpportunityAfterDiscounts.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsStorageSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The inner map's currency and value keys are matched by the callee's descriptors,
                // not by these, so keys at the two levels do not collide.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeRdsStorageEstimatedMonthlySavingsDocument(deserializer)
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
