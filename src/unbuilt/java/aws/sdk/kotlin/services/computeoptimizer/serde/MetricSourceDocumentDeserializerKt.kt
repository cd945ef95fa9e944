/*
 * Reads one MetricSource struct from a CBOR stream. The provider string is mapped to the
 * MetricSourceProvider enum through fromValue, and providerArn is kept as a plain string. Unknown
 * keys are skipped, and the loop ends when no field index remains.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeMetricSourceDocument(deserializer: aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer): aws.sdk.kotlin.services.computeoptimizer.model.MetricSource {
    val builder = aws.sdk.kotlin.services.computeoptimizer.model.MetricSource.Builder()
    val PROVIDER_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("provider"))
    val PROVIDERARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("providerArn"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("MetricSource"))
        field(PROVIDER_DESCRIPTOR)
        field(PROVIDERARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null string leaves provider unset, because fromValue is only called on a
                // non-null value.
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()?.let { aws.sdk.kotlin.services.computeoptimizer.model.MetricSourceProvider.fromValue(it) }
                PROVIDERARN_DESCRIPTOR.index -> builder.providerArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finalised only after the loop exits, so any field missing from the payload
    // simply stays unset.
    builder.correctErrors()
    return builder.build()
}
