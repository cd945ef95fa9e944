/*
 * Reads a recommended option's CBOR struct into RdsDatabaseRecommendedOptionProjectedMetric, which
 * holds an integer rank, an instance class string and a list of projected metrics. Each list
 * element is handed to deserializeRdsDatabaseProjectedMetricDocument, which reads the nested
 * struct from the same deserializer. Because the stream position is shared, each nested call must
 * consume exactly one element before hasNextElement is checked again. A null element aborts the
 * read, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsDatabaseProjectedMetric
import aws.sdk.kotlin.services.computeoptimizer.model.RdsDatabaseRecommendedOptionProjectedMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeRdsDatabaseRecommendedOptionProjectedMetricDocument(deserializer: CborDeserializer): RdsDatabaseRecommendedOptionProjectedMetric {
    val builder = RdsDatabaseRecommendedOptionProjectedMetric.Builder()
    val projectedMetricsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedMetrics"))
    val rankDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val recommendedDbInstanceClassDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedDBInstanceClass"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsDatabaseRecommendedOptionProjectedMetric"))
        field(projectedMetricsDescriptor)
        field(rankDescriptor)
        field(recommendedDbInstanceClassDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                projectedMetricsDescriptor.index -> builder.projectedMetrics =
                    deserializer.deserializeList(projectedMetricsDescriptor) {
                        val col0 = mutableListOf<RdsDatabaseProjectedMetric>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // The nested reader returns once its own struct is exhausted,
                                // which leaves the stream at the next element, so a wire list of
                                // two metric structs yields a col0 of size 2 in wire order.
                                deserializeRdsDatabaseProjectedMetricDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'projectedMetrics'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // The rank is taken as a plain Int with no range check here.
                rankDescriptor.index -> builder.rank = deserializeInt()
                // The instance class stays a raw string; no enum conversion is applied.
                recommendedDbInstanceClassDescriptor.index -> builder.recommendedDbInstanceClass = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop and before build, so it acts on whatever fields the input supplied or
    // omitted.
    builder.correctErrors()
    return builder.build()
}
