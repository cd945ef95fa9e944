/*
 * Reads one CBOR map into an RdsStorageEstimatedMonthlySavings, the storage counterpart with the
 * same currency and value keys. The descriptors are rebuilt on every call and registered in
 * OBJ_DESCRIPTOR. The dispatch below compares each key's resolved index against them.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Currency
import aws.sdk.kotlin.services.computeoptimizer.model.RdsStorageEstimatedMonthlySavings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRdsStorageEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): RdsStorageEstimatedMonthlySavings {
    val builder = RdsStorageEstimatedMonthlySavings.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currency"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsStorageEstimatedMonthlySavings"))
        field(CURRENCY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes exactly one key and its value: known keys are read and others are
            // skipped, so the stream stays aligned. A null index ends the loop.
            when (findNextFieldIndex()) {
                // The currency arrives as text rather than a number, and Currency.fromValue
                // converts it to the model type.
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
