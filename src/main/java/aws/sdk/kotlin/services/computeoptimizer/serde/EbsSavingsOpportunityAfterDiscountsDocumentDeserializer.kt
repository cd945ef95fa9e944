/*
 * Turns one CBOR map from a Compute Optimizer response into an EbsSavingsOpportunityAfterDiscounts
 * value by filling a builder key by key and then building it. Two field descriptors name the map
 * keys, and the object descriptor registers them. The read loop matches each key it finds against
 * their indexes. The monthly-savings key hands the same deserializer to the EBS monthly-savings
 * reader.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsOpportunityAfterDiscounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one EbsSavingsOpportunityAfterDiscounts map. The nested estimatedMonthlySavings map is read
 * from the same deserializer, which it leaves just past that map.
 */
internal fun deserializeEbsSavingsOpportunityAfterDiscountsDocument(deserializer: CborDeserializer): EbsSavingsOpportunityAfterDiscounts {
    val builder = EbsSavingsOpportunityAfterDiscounts.Builder()
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    // Registering a descriptor with field() is what gives it the index matched in the loop below;
    // a descriptor left out here would never be matched, and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsSavingsOpportunityAfterDiscounts"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEbsEstimatedMonthlySavingsDocument(deserializer)
                // The percentage is read as a double; if the key is absent, nothing is assigned to
                // this builder property.
                SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                // Null ends the map; unknown keys have their values skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
