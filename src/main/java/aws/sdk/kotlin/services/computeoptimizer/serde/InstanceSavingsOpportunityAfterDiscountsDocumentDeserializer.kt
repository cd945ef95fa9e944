/*
 * Decodes one CBOR map into an InstanceSavingsOpportunityAfterDiscounts. Two field descriptors are
 * registered on an object descriptor. deserializeStruct then walks the map's keys, and each
 * recognised key sets one builder property. When the map ends, correctErrors and build produce the
 * result. The percentage is read as a plain double, and the savings arrive as a nested map.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.InstanceSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The nested savings map is read by its own document deserializer on the same CborDeserializer,
 * which consumes that whole map before the loop goes on.
 */
internal fun deserializeInstanceSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): InstanceSavingsOpportunityAfterDiscounts {
    val builder = InstanceSavingsOpportunityAfterDiscounts.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    // findNextFieldIndex matches incoming keys only against the fields registered here, so any
    // other key falls to skipValue. Adding a field needs both a registration here and a branch in
    // the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeInstanceEstimatedMonthlySavingsDocument(deserializer)
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
