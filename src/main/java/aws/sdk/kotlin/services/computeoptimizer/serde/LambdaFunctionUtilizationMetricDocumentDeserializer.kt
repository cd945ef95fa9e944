/*
 * Reads one CBOR struct into a LambdaFunctionUtilizationMetric by filling a builder field by
 * field. Each index that findNextFieldIndex returns is matched against the descriptors registered
 * in OBJ_DESCRIPTOR. Unknown keys are skipped, and the read ends once no field index is left.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMetricStatistic
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionUtilizationMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLambdaFunctionUtilizationMetricDocument(deserializer: CborDeserializer): LambdaFunctionUtilizationMetric {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaFunctionUtilizationMetric"))
        field(NAME_DESCRIPTOR)
        field(STATISTIC_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    val builder = LambdaFunctionUtilizationMetric.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value in the
            // builder.
            when(findNextFieldIndex()) {
                // Enum strings go through fromValue, so name and statistic are stored as typed
                // values rather than raw text.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString().let { LambdaFunctionMetricName.fromValue(it) }
                STATISTIC_DESCRIPTOR.index -> builder.statistic = deserializeString().let { LambdaFunctionMetricStatistic.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field is read and before build.
    builder.correctErrors()
    return builder.build()
}
