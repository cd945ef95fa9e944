/*
 * Reads one CBOR map into an EcsServiceUtilizationMetric by registering descriptors for name,
 * statistic and value, then looping over the keys the deserializer reports and setting the
 * matching builder property. Keys matching none of the three are skipped. The loop stops when no
 * key remains, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceMetricStatistic
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceUtilizationMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEcsServiceUtilizationMetricDocument(deserializer: CborDeserializer): EcsServiceUtilizationMetric {
    val builder = EcsServiceUtilizationMetric.Builder()
    // The when below matches on these descriptors' index values, so each must be registered with
    // field() in the object descriptor before deserializeStruct runs.
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val statisticDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val descriptor = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("EcsServiceUtilizationMetric"))
        field(nameDescriptor)
        field(statisticDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both enum fields arrive as CBOR strings and go through fromValue, so how
                // unexpected text is handled is decided there, not here.
                nameDescriptor.index -> builder.name = deserializeString().let { EcsServiceMetricName.fromValue(it) }
                statisticDescriptor.index -> builder.statistic = deserializeString().let { EcsServiceMetricStatistic.fromValue(it) }
                valueDescriptor.index -> builder.value = deserializeDouble()
                // A null index means the map has no more entries; the else branch skips values for
                // keys not registered above instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that arrived, before build().
    builder.correctErrors()
    return builder.build()
}
