package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExternalMetricStatus
import aws.sdk.kotlin.services.computeoptimizer.model.ExternalMetricStatusCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ExternalMetricStatus map; either key may be absent and leaves its builder property
 * unset.
 */
internal fun deserializeExternalMetricStatusDocument(deserializer: CborDeserializer): ExternalMetricStatus {
    val builder = ExternalMetricStatus.Builder()
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statusCode"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExternalMetricStatus"))
        field(STATUSCODE_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = ExternalMetricStatusCode.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
