/*
 * Reads an AutoScalingGroupSavingsOpportunityAfterDiscounts struct from CBOR into its builder. It
 * matches the two registered fields by index, skips any unknown keys, and stops when no field is
 * left. The nested monthly-savings struct is delegated to its own document deserializer, which
 * reads from the same deserializer.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingGroupSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAutoScalingGroupSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): AutoScalingGroupSavingsOpportunityAfterDiscounts {
    val builder = AutoScalingGroupSavingsOpportunityAfterDiscounts.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutoScalingGroupSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested helper consumes the whole sub-map before the loop asks for the next
                // field index.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeAutoScalingGroupEstimatedMonthlySavingsDocument(deserializer)
                // If this key appears more than once, the later value overwrites the earlier one,
                // because each match simply assigns the builder property.
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared keep the builder's initial values until correctErrors() runs
    // here, just before build().
    builder.correctErrors()
    return builder.build()
}
