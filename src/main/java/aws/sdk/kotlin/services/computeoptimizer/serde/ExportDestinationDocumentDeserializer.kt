package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ExportDestination map; its only known key is "s3", and any other key is skipped.
 */
internal fun deserializeExportDestinationDocument(deserializer: CborDeserializer): ExportDestination {
    val builder = ExportDestination.Builder()
    // s3 is a nested map, so it is read by its own document reader.
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportDestination"))
        field(S3_DESCRIPTOR)
    }

    // Reads to the end of the map even if "s3" is absent, which leaves the deserializer past it
    // for the caller.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested map is read from the same deserializer, so the loop goes on after it.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3DestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
