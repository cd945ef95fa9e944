/*
 * Writes a Scope as a CBOR struct with the same field names that deserializeScopeDocument reads.
 * The enum name is written as its string value.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Scope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScopeDocument(serializer: Serializer, input: Scope) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Scope"))
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR) }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // it.value turns the ScopeName back into the string that ScopeName.fromValue reads on
            // decode. A null name or value is left out of the struct.
            input.name?.let { field(NAME_DESCRIPTOR, it.value) } 
            input.value?.let { field(VALUE_DESCRIPTOR, it) } 
            }
}
