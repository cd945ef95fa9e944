/*
 * Writes an S3DestinationConfig as a CBOR struct through the generic Serializer. It emits only the
 * bucket and keyPrefix members that are set.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.S3DestinationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3DestinationConfigDocument(serializer: Serializer, input: S3DestinationConfig) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucket"))
    val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("keyPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3DestinationConfig"))
        field(BUCKET_DESCRIPTOR)
        field(KEYPREFIX_DESCRIPTOR) }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null member is left out of the struct rather than written as null. A config with
            // both members null therefore serializes as an empty struct.
            input.bucket?.let { field(BUCKET_DESCRIPTOR, it) } 
            input.keyPrefix?.let { field(KEYPREFIX_DESCRIPTOR, it) } 
            }
}
