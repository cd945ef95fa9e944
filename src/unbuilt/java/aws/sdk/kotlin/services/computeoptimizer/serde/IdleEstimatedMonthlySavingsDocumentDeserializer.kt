/*
 * Reads one CBOR map into an IdleEstimatedMonthlySavings holding a currency and a numeric value.
 * Keys are matched through two descriptors, unknown keys are skipped, and the builder is built
 * after the map ends.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Currency
import aws.sdk.kotlin.services.computeoptimizer.model.IdleEstimatedMonthlySavings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIdleEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): IdleEstimatedMonthlySavings {
    val builder = IdleEstimatedMonthlySavings.Builder()
    val currencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currency"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdleEstimatedMonthlySavings"))

        field(currencyDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The currency arrives as a CBOR string and is turned into a Currency through
                // fromValue.
                currencyDescriptor.index -> builder.currency = Currency.fromValue(deserializeString())
                // Read as a double, matching the Double kind declared for this field in its
                // descriptor.
                valueDescriptor.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
