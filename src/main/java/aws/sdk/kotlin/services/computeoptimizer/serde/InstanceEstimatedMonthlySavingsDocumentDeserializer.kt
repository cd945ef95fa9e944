/*
 * Reads an InstanceEstimatedMonthlySavings value, a currency and a numeric amount, from a CBOR
 * map. Each key is matched to a field descriptor and its decoded value is assigned to the builder;
 * unknown keys are skipped, and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Currency
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceEstimatedMonthlySavings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeInstanceEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): InstanceEstimatedMonthlySavings {
    val builder = InstanceEstimatedMonthlySavings.Builder()
    val currencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currency"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceEstimatedMonthlySavings"))
        field(currencyDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The currency arrives as text and is turned into the Currency type through
                // fromValue, so this enum-kind field is read as a string.
                currencyDescriptor.index -> builder.currency = Currency.fromValue(deserializeString())
                // The amount is read as a double; if the key repeats, the later value overwrites
                // the earlier one.
                valueDescriptor.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Absent members keep the builder's initial values, since the loop sets only the keys it saw.
    builder.correctErrors()
    return builder.build()
}
