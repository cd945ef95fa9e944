/*
 * Decodes an RdsdbUtilizationMetric from CBOR, mapping the keys name, statistic and value onto a
 * builder in whatever order they appear. Both name and statistic arrive as strings and are
 * converted through their enum's fromValue, while value is a plain double.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbMetricStatistic
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbUtilizationMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRdsdbUtilizationMetricDocument(deserializer: CborDeserializer): RdsdbUtilizationMetric {
    val builder = RdsdbUtilizationMetric.Builder()
        val DESCRIPTOR_NAME = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
        val DESCRIPTOR_STATISTIC = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statistic"))
        val DESCRIPTOR_VALUE = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("RdsdbUtilizationMetric"))
            field(DESCRIPTOR_NAME)
            field(DESCRIPTOR_STATISTIC)
            field(DESCRIPTOR_VALUE)
        }
        // deserializeStruct limits the loop to this one map. Each pass asks for the next key's
        // index and dispatches on it.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    DESCRIPTOR_NAME.index -> builder.name = RdsdbMetricName.fromValue(deserializeString())
                    DESCRIPTOR_STATISTIC.index -> builder.statistic = RdsdbMetricStatistic.fromValue(deserializeString())
                    // A repeated key overwrites the earlier value, because each branch assigns the
                    // builder property directly.
                    DESCRIPTOR_VALUE.index -> builder.value = deserializeDouble()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    // Fields absent from the input are never assigned, so they reach correctErrors and build in
    // the builder's default state.
    return builder.correctErrors()
    .build()
}
