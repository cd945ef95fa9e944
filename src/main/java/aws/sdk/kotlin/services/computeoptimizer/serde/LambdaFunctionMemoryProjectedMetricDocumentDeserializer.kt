/*
 * Reads one CBOR-encoded projected memory metric into a LambdaFunctionMemoryProjectedMetric.
 * Descriptors for name, statistic and value are registered in an object descriptor. The struct's
 * fields are then walked by index, and each matching value is stored on a builder until no field
 * remains.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMemoryMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMemoryMetricStatistic
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionMemoryProjectedMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeLambdaFunctionMemoryProjectedMetricDocument(deserializer: CborDeserializer): LambdaFunctionMemoryProjectedMetric {
    val builder = LambdaFunctionMemoryProjectedMetric.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val statisticDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaFunctionMemoryProjectedMetric"))
        field(nameDescriptor)
        field(statisticDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the struct has no more fields, which ends the
            // loop. An index that matches none of the three descriptors goes to skipValue, so an
            // unrecognized key is consumed and reading continues with the next field.
            when(findNextFieldIndex()) {
                // Enum members arrive as strings and are mapped through fromValue. The same
                // applies to statistic on the next line.
                nameDescriptor.index -> builder.name = LambdaFunctionMemoryMetricName.fromValue(deserializeString())
                statisticDescriptor.index -> builder.statistic = LambdaFunctionMemoryMetricStatistic.fromValue(deserializeString())
                valueDescriptor.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after the whole struct has been read, and build then
    // produces the returned metric.
    builder.correctErrors()
    return builder.build()
}
