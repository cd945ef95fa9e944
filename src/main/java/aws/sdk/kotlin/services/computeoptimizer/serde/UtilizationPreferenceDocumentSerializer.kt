/*
 * Writes a UtilizationPreference as a struct, using the same serial names and kinds that the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUtilizationPreferenceDocument(serializer: Serializer, input: UtilizationPreference) {
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("metricName"))
    val METRICPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("metricParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UtilizationPreference"))
        field(METRICNAME_DESCRIPTOR)
        field(METRICPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as a null. The enum is written as
        // its string value.
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it.value) }
        // The nested parameters are written by serializeCustomizableMetricParametersDocument,
        // which is passed as a function reference along with the value.
        input.metricParameters?.let { field(METRICPARAMETERS_DESCRIPTOR, it, ::serializeCustomizableMetricParametersDocument) }
    }
}
