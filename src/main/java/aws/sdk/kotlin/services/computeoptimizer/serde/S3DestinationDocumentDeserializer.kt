/*
 * Reads an S3Destination from a CBOR struct. Field descriptors map CBOR names to indices, and a
 * loop dispatches on each index to fill a builder. Once the struct ends, the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.S3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeS3DestinationDocument(deserializer: CborDeserializer): S3Destination {
    val builder = S3Destination.Builder()
    
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))
    val METADATAKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("metadataKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3Destination"))
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(METADATAKEY_DESCRIPTOR) }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null when the struct has no more fields, which ends the
            // loop. A name that none of the three descriptors match falls to else, and its value
            // is skipped, so unknown fields do not stop parsing. A field absent from the input
            // leaves its builder member unset.
            loop@while(true) {
                 when (findNextFieldIndex()) {
                    BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                    KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                    METADATAKEY_DESCRIPTOR.index -> builder.metadataKey = deserializeString()
                    null -> break@loop
                     else -> skipValue()
                }
            }
        }

    // correctErrors runs after every field is read and before build.
    builder.correctErrors()
    return builder.build()
}
