/*
 * Reads one CBOR map into an RdsInstanceSavingsOpportunityAfterDiscounts. The
 * estimatedMonthlySavings key holds a nested map, which is handed to
 * deserializeRdsInstanceEstimatedMonthlySavingsDocument on the same deserializer. That call reads
 * the whole inner map, so when it returns the outer loop resumes at the next outer key. The
 * percentage is read as a plain double.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsInstanceSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRdsInstanceSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): RdsInstanceSavingsOpportunityAfterDiscounts {
    val builder = RdsInstanceSavingsOpportunityAfterDiscounts.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsInstanceSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing this deserializer rather than a new one keeps a single read position
                // shared by the outer and inner maps.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeRdsInstanceEstimatedMonthlySavingsDocument(deserializer)
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields whose keys never appear are not assigned here, and correctErrors is run on the
    // builder before build produces the result.
    builder.correctErrors()
    return builder.build()
}
