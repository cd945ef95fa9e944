/*
 * Reads an IdleUtilizationMetric from CBOR: a list of dimensions, a metric name, a statistic and a
 * value. The four field descriptors registered on the object descriptor let findNextFieldIndex
 * turn each key into an index that the loop dispatches on, ending when it returns null. Each
 * dimension element is a nested structure decoded by deserializeIdleDimensionDocument on the same
 * deserializer, so that call must consume the element's bytes before the next hasNextElement
 * check.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.IdleDimension
import aws.sdk.kotlin.services.computeoptimizer.model.IdleMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.IdleUtilizationMetric
import aws.sdk.kotlin.services.computeoptimizer.model.MetricStatistic
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeIdleUtilizationMetricDocument(deserializer: CborDeserializer): IdleUtilizationMetric {
    val builder = IdleUtilizationMetric.Builder()
    val dimensionsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("dimensions"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val statisticDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("IdleUtilizationMetric"))
        field(dimensionsDescriptor)
        field(nameDescriptor)
        field(statisticDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the dimensions key appears again, the whole list is replaced rather than
                // appended to, because each occurrence builds a fresh collection.
                dimensionsDescriptor.index -> builder.dimensions = deserializer.deserializeList(dimensionsDescriptor) {
                    val col0 = mutableListOf<IdleDimension>()
                    while (hasNextElement()) {
                        // A null element throws and ends the read, so no partial list reaches the
                        // builder.
                        val el0 = if (nextHasValue()) deserializeIdleDimensionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'dimensions'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Both enum members arrive as strings and are converted with fromValue on their
                // own types.
                nameDescriptor.index -> builder.name = IdleMetricName.fromValue(deserializeString())
                statisticDescriptor.index -> builder.statistic = MetricStatistic.fromValue(deserializeString())
                valueDescriptor.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
