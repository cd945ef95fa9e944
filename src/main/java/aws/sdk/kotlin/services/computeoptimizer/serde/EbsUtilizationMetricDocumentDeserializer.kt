/*
 * Reads one EBS utilization metric from CBOR: a name enum, a statistic enum and a double value,
 * each set on a builder only when its key is present in the map. The order in which fields are
 * registered in the object descriptor fixes the descriptor indexes, and those indexes pick the
 * branch for each key. The finished builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EbsMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.EbsMetricStatistic
import aws.sdk.kotlin.services.computeoptimizer.model.EbsUtilizationMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one EbsUtilizationMetric map; a field absent from the input stays unset on the builder.
 */
internal fun deserializeEbsUtilizationMetricDocument(deserializer: CborDeserializer): EbsUtilizationMetric {
    val builder = EbsUtilizationMetric.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsUtilizationMetric"))
        field(NAME_DESCRIPTOR)
        field(STATISTIC_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both enums are read as strings and mapped through fromValue.
                NAME_DESCRIPTOR.index -> builder.name = EbsMetricName.fromValue(deserializeString())
                STATISTIC_DESCRIPTOR.index -> builder.statistic = EbsMetricStatistic.fromValue(deserializeString())
                // The value is read as a double whatever the metric name or statistic; the three
                // keys are handled independently, so one may arrive without the others.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the whole map has been consumed, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
