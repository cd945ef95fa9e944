/*
 * Reads the after-discounts savings of one ECS service option from CBOR: a nested monthly-savings
 * map and a percentage double. Keys are matched through the indexes the object descriptor assigns
 * at registration. The nested map goes to the ECS monthly-savings reader on the shared
 * deserializer, and the builder is built once the map ends.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads the after-discounts savings of an ECS service option, with its nested monthly amount.
 */
internal fun deserializeEcsSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): EcsSavingsOpportunityAfterDiscounts {
    val builder = EcsSavingsOpportunityAfterDiscounts.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    // Read with deserializeDouble; if the key is missing, no value is assigned to the builder.
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested map is read whole before the next key of this one.
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEcsEstimatedMonthlySavingsDocument(deserializer)
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only here, after the loop, so a key that repeats in the map leaves the
    // last value read.
    builder.correctErrors()
    return builder.build()
}
