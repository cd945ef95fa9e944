/*
 * Reads one UtilizationPreference struct from a CBOR stream into a builder and returns the built
 * object. Each field is matched to a descriptor by index. The nested parameters are read by
 * deserializeCustomizableMetricParametersDocument from the same deserializer.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CustomizableMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeUtilizationPreferenceDocument(deserializer: CborDeserializer): UtilizationPreference {
    val builder = UtilizationPreference.Builder()
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("metricName"))
    val METRICPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("metricParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UtilizationPreference"))
        field(METRICNAME_DESCRIPTOR)
        field(METRICPARAMETERS_DESCRIPTOR)
    }
    // The loop asks for the next field index until it gets null, which ends the struct. Any index
    // that matches neither descriptor has its value skipped, so unknown fields don't stop
    // decoding.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string is passed through CustomizableMetricName.fromValue rather than
                // stored raw.
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString().let { CustomizableMetricName.fromValue(it) }
                METRICPARAMETERS_DESCRIPTOR.index -> builder.metricParameters = deserializeCustomizableMetricParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field in the struct has been consumed, and just
    // before build.
    builder.correctErrors()
    return builder.build()
}
