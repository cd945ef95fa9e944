/*
 * Reads an ECS monthly savings amount, made of a currency enum and a double value, from one CBOR
 * map into a builder. Each key is matched by the index of its descriptor, registered in the object
 * descriptor, and unmatched keys are skipped so the map is consumed to its end.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Currency
import aws.sdk.kotlin.services.computeoptimizer.model.EcsEstimatedMonthlySavings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one EcsEstimatedMonthlySavings map; an absent value stays 0.0.
 */
internal fun deserializeEcsEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): EcsEstimatedMonthlySavings {
    val builder = EcsEstimatedMonthlySavings.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currency"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsEstimatedMonthlySavings"))
        field(CURRENCY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Currency is sent as its string value and converted with Currency.fromValue; the
                // value key is read separately, so a map with only one of the two keys still
                // builds.
                CURRENCY_DESCRIPTOR.index -> builder.currency = Currency.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
