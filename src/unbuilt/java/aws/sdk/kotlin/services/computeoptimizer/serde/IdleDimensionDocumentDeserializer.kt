/*
 * Reads one CBOR map into an IdleDimension, taking a string key and a list of strings. Keys are
 * matched against the two descriptors registered in OBJ_DESCRIPTOR, the builder is filled as each
 * arrives, and it is built only after findNextFieldIndex returns null at the end of the map.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.IdleDimension
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIdleDimensionDocument(deserializer: CborDeserializer): IdleDimension {
    val builder = IdleDimension.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdleDimension"))

        field(keyDescriptor)
        field(valuesDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may come in either order; if key appears twice, the later string overwrites
                // the earlier one.
                keyDescriptor.index -> builder.key = deserializeString()
                // The list is built fresh on each match, so a second values key replaces the first
                // list instead of appending to it.
                valuesDescriptor.index -> builder.values =
                    deserializer.deserializeList(valuesDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Only null entries are refused: ["a", null] throws on the second
                            // element, while an empty list yields an empty values list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'values'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Unknown keys fall through to skipValue below, so their contents are consumed
                // without affecting the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field absent from the input keeps the builder's initial value before correctErrors and
    // build run.
    return builder.correctErrors()
        .build()
}
