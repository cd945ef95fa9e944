/*
 * Reads a CBOR map with the string keys key and value into a Tag, skipping any other key and
 * stopping at the end of the map.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTagDocument(deserializer: CborDeserializer): Tag {
    val builder = Tag.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
    // The CborSerialName trait names the struct Tag, and incoming keys are matched only against
    // the two descriptors registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Tag"))
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If key appears twice, the second deserializeString result replaces the first on the
            // builder; the same holds for value.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs first; a missing key or value stays null.
    return builder.correctErrors().build()
}
