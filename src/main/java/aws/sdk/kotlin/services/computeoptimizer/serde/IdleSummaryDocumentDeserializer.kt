package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.IdleFinding
import aws.sdk.kotlin.services.computeoptimizer.model.IdleSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one IdleSummary map; keys may come in any order, and missing ones leave the builder field
 * unset.
 */
internal fun deserializeIdleSummaryDocument(deserializer: CborDeserializer): IdleSummary {
    val builder = IdleSummary.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdleSummary"))
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The name is sent as text and mapped to an IdleFinding by fromValue.
                NAME_DESCRIPTOR.index -> builder.name = IdleFinding.fromValue(deserializeString())
                // The value is kept as a Double as sent, so a fraction such as 0.25 is not
                // rounded.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                // A null index ends the map. Unknown keys are consumed by skipValue() so that
                // parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs before build() even when name or value was missing from the map.
    builder.correctErrors()
    return builder.build()
}
