/*
 * Reads an EcsServiceRecommendedOptionProjectedMetric from a CBOR struct. A loop over
 * findNextFieldIndex fills the builder until it returns null. The loop reads projectedMetrics
 * element by element through the EcsServiceProjectedMetric deserializer and reads the two integer
 * fields directly. Keys that match no registered descriptor are skipped. The builder's
 * correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceProjectedMetric
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendedOptionProjectedMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEcsServiceRecommendedOptionProjectedMetricDocument(deserializer: CborDeserializer): EcsServiceRecommendedOptionProjectedMetric {
    val builder = EcsServiceRecommendedOptionProjectedMetric.Builder()
    val PROJECTEDMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedMetrics"))
    val RECOMMENDEDCPUUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("recommendedCpuUnits"))
    val RECOMMENDEDMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("recommendedMemorySize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsServiceRecommendedOptionProjectedMetric"))
        field(PROJECTEDMETRICS_DESCRIPTOR)
        field(RECOMMENDEDCPUUNITS_DESCRIPTOR)
        field(RECOMMENDEDMEMORYSIZE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built on each match, so if the key appears twice, only the last
                // list is kept. An empty array gives an empty list, not null.
                PROJECTEDMETRICS_DESCRIPTOR.index -> builder.projectedMetrics = deserializer.deserializeList(PROJECTEDMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<EcsServiceProjectedMetric>()
                    while (hasNextElement()) {
                        // A null element throws, so the resulting list never contains null
                        // entries.
                        val el0 = if (nextHasValue()) {
                            deserializeEcsServiceProjectedMetricDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'projectedMetrics'.")
                        col0.add(el0)
                    }
                    col0
                }
                RECOMMENDEDCPUUNITS_DESCRIPTOR.index -> builder.recommendedCpuUnits = deserializeInt()
                RECOMMENDEDMEMORYSIZE_DESCRIPTOR.index -> builder.recommendedMemorySize = deserializeInt()
                // Returning null ends the loop. For unknown keys, skipValue consumes the value so
                // that the next findNextFieldIndex call starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
