/*
 * Reads a currency and a value from one CBOR map into EbsEstimatedMonthlySavings. The caller
 * passes a deserializer positioned at the map. The function declares the two known keys, walks the
 * map until findNextFieldIndex returns null, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EbsEstimatedMonthlySavings
import aws.sdk.kotlin.services.computeoptimizer.model.Currency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one EbsEstimatedMonthlySavings map; a field absent from the input stays unset on the
 * builder.
 */
internal fun deserializeEbsEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): EbsEstimatedMonthlySavings {
    val builder = EbsEstimatedMonthlySavings.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currency"))
    // Read with deserializeDouble; if the key is absent, the builder keeps its initial value.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsEstimatedMonthlySavings"))
        field(CURRENCY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The currency arrives as its string and is mapped through fromValue.
                CURRENCY_DESCRIPTOR.index -> builder.currency = Currency.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                // The loop ends only at the map's end. An unknown key goes to skipValue, so its
                // whole value is passed over, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
