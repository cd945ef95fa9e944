/*
 * Reads one CBOR struct into a LambdaSavingsOpportunityAfterDiscounts, which pairs a nested
 * monthly-savings struct with a percentage. Fields are matched by descriptor index in any order.
 * Unknown keys are skipped, and a null index ends the loop, after which the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLambdaSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): LambdaSavingsOpportunityAfterDiscounts {
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }

    val builder = LambdaSavingsOpportunityAfterDiscounts.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested value is read by passing the same deserializer to
                // deserializeLambdaEstimatedMonthlySavingsDocument, so both share one read
                // position in the input.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeLambdaEstimatedMonthlySavingsDocument(deserializer)
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only once the loop has ended, so it sees every field already read
    // from the input.
    builder.correctErrors()
    return builder.build()
}
