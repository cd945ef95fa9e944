/*
 * Decodes one UtilizationMetric map into a metric name, a statistic and a numeric value. The two
 * enums are read as strings and converted, and the value is read as a double. Keys not listed in
 * the object descriptor are skipped, so the reader moves past them. After findNextFieldIndex
 * reports the end of the map, correctErrors runs and the built metric is returned.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.MetricName
import aws.sdk.kotlin.services.computeoptimizer.model.MetricStatistic
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one UtilizationMetric struct; a field absent from the input leaves its builder property
 * unset rather than failing.
 */
internal fun deserializeUtilizationMetricDocument(deserializer: CborDeserializer): UtilizationMetric {
    val builder = UtilizationMetric.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UtilizationMetric"))
        field(NAME_DESCRIPTOR)
        field(STATISTIC_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as strings and are mapped with fromValue.
                NAME_DESCRIPTOR.index -> builder.name = MetricName.fromValue(deserializeString())
                STATISTIC_DESCRIPTOR.index -> builder.statistic = MetricStatistic.fromValue(deserializeString())
                // The value keeps full double precision, so 21.5 in the input reads back as 21.5.
                // Exact equality checks on it rely on this.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
