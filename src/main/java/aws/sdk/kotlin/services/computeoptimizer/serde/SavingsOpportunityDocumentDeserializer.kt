/*
 * Decodes a SavingsOpportunity from CBOR. The percentage is read as a double, and the nested
 * estimatedMonthlySavings struct is handed to its own document deserializer on the same
 * CborDeserializer.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.SavingsOpportunity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSavingsOpportunityDocument(deserializer: CborDeserializer): SavingsOpportunity {
    val builder = SavingsOpportunity.Builder()
    
    val ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("estimatedMonthlySavings"))
    val SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("savingsOpportunityPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SavingsOpportunity"))
        field(ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR)
        field(SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR) }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                 when (findNextFieldIndex()) {
                    // The nested deserializer reads from the shared deserializer and must leave it
                    // just past the inner struct. The outer loop then asks for the next field of
                    // this struct.
                    ESTIMATEDMONTHLYSAVINGS_DESCRIPTOR.index -> builder.estimatedMonthlySavings = deserializeEstimatedMonthlySavingsDocument(deserializer)
                    SAVINGSOPPORTUNITYPERCENTAGE_DESCRIPTOR.index -> builder.savingsOpportunityPercentage = deserializeDouble()
                    // At the end of the struct the loop stops, and any member whose field never
                    // appeared stays unset going into correctErrors.
                    null -> break@loop
                     else -> skipValue()
                }
            }
        }

    builder.correctErrors()
    return builder.build()
}
