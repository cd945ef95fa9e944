/*
 * Reads one CBOR map into an RdsInstanceEstimatedMonthlySavings, filling a builder as keys arrive.
 * The two descriptors name the known keys, currency and value. deserializeStruct walks the map,
 * and the loop dispatches on the index each key resolves to. Keys may come in any order, and a key
 * seen twice leaves its later value in the builder.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Currency
import aws.sdk.kotlin.services.computeoptimizer.model.RdsInstanceEstimatedMonthlySavings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRdsInstanceEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): RdsInstanceEstimatedMonthlySavings {
    val builder = RdsInstanceEstimatedMonthlySavings.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("currency"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsInstanceEstimatedMonthlySavings"))
        field(CURRENCY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys go to skipValue so their payload is consumed and the next key lines up.
            // A null index means the map has ended and the loop stops.
            when (findNextFieldIndex()) {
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
