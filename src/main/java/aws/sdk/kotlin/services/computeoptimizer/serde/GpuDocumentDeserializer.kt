/*
 * Reads one Gpu structure from a CBOR deserializer that is already positioned at it, so it can be
 * called while a larger document is being parsed with the same deserializer. Known keys fill the
 * builder, unknown ones are skipped, and any field that is absent stays unset.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Gpu
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeGpuDocument(deserializer: CborDeserializer): Gpu {
    val builder = Gpu.Builder()
    val GPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("gpuCount"))
    val GPUMEMORYSIZEINMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("gpuMemorySizeInMiB"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Gpu"))

        field(GPUCOUNT_DESCRIPTOR)
        field(GPUMEMORYSIZEINMIB_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null at the end of the map. Both known
        // fields are read as ints, and any other key is skipped so the rest of the document can
        // still be parsed.
        while (true) {
            when (findNextFieldIndex()) {
                GPUCOUNT_DESCRIPTOR.index -> builder.gpuCount = deserializeInt()
                GPUMEMORYSIZEINMIB_DESCRIPTOR.index -> builder.gpuMemorySizeInMib = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read and before build.
    builder.correctErrors()
    return builder.build()

}
