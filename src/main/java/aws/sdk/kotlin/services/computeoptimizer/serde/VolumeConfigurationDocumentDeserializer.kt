/*
 * Decodes a VolumeConfiguration from CBOR. Seven field descriptors are built, each field read from
 * the struct is matched to one of them by index, and the typed value is stored on a builder that
 * is built once the struct ends. Every field here is a scalar, so no nested reader is called.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.VolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeVolumeConfigurationDocument(deserializer: CborDeserializer): VolumeConfiguration {
    val builder = VolumeConfiguration.Builder()
    // The when branches below compare against each descriptor's index. Adding a field therefore
    // needs three things: a descriptor here, a field() call in OBJ_DESCRIPTOR and a branch in the
    // loop.
    val ROOTVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("rootVolume"))
    val VOLUMEBASELINEIOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("volumeBaselineIOPS"))
    val VOLUMEBASELINETHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("volumeBaselineThroughput"))
    val VOLUMEBURSTIOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("volumeBurstIOPS"))
    val VOLUMEBURSTTHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("volumeBurstThroughput"))
    val VOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("volumeSize"))
    val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("volumeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VolumeConfiguration"))
        field(ROOTVOLUME_DESCRIPTOR)
        field(VOLUMEBASELINEIOPS_DESCRIPTOR)
        field(VOLUMEBASELINETHROUGHPUT_DESCRIPTOR)
        field(VOLUMEBURSTIOPS_DESCRIPTOR)
        field(VOLUMEBURSTTHROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZE_DESCRIPTOR)
        field(VOLUMETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROOTVOLUME_DESCRIPTOR.index -> builder.rootVolume = deserializeBoolean()
                // The IOPS and throughput values are read as Int, matching SerialKind.Integer.
                // They are stored in builder properties spelled volumeBaselineIops and
                // volumeBurstIops, not with the wire's IOPS casing.
                VOLUMEBASELINEIOPS_DESCRIPTOR.index -> builder.volumeBaselineIops = deserializeInt()
                VOLUMEBASELINETHROUGHPUT_DESCRIPTOR.index -> builder.volumeBaselineThroughput = deserializeInt()
                VOLUMEBURSTIOPS_DESCRIPTOR.index -> builder.volumeBurstIops = deserializeInt()
                VOLUMEBURSTTHROUGHPUT_DESCRIPTOR.index -> builder.volumeBurstThroughput = deserializeInt()
                VOLUMESIZE_DESCRIPTOR.index -> builder.volumeSize = deserializeInt()
                // volumeType is kept as a plain string and is not mapped to an enum.
                VOLUMETYPE_DESCRIPTOR.index -> builder.volumeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop exits on null, once the whole struct has been read.
    builder.correctErrors()
    return builder.build()
}
