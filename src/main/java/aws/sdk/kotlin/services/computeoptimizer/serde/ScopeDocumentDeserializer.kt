/*
 * Decodes a Scope from CBOR. It turns the name string into a ScopeName, reads value as plain text,
 * then corrects and builds the result.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Scope
import aws.sdk.kotlin.services.computeoptimizer.model.ScopeName
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeScopeDocument(deserializer: CborDeserializer): Scope {
    val builder = Scope.Builder()
    
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Scope"))
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR) }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                 when (findNextFieldIndex()) {
                    // The descriptor is SerialKind.Enum, but the value is read as a string, and
                    // ScopeName.fromValue maps it to the enum. What happens with a string it does
                    // not know depends on fromValue.
                    NAME_DESCRIPTOR.index -> builder.name = ScopeName.fromValue(deserializeString())
                    VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                    null -> break@loop
                     else -> skipValue()
                }
            }
        }

    // This also runs when the struct was empty, so every builder member may still be unset here.
    builder.correctErrors()
    return builder.build()
}
