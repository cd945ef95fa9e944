/*
 * Decodes one CBOR-encoded RecommendedOptionProjectedMetric. The fields are a list of projected
 * metrics, an integer rank and a recommended instance type string. Keys are matched to descriptors
 * registered in the object descriptor. Each list element is handed to
 * deserializeProjectedMetricDocument on the same deserializer, and any unrecognised key is
 * skipped. After the structure ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ProjectedMetric
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendedOptionProjectedMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRecommendedOptionProjectedMetricDocument(deserializer: CborDeserializer): RecommendedOptionProjectedMetric {
    val builder = RecommendedOptionProjectedMetric.Builder()
    val PROJECTEDMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedMetrics"))
    val RANK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val RECOMMENDEDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendedInstanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendedOptionProjectedMetric"))
        field(PROJECTEDMETRICS_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
        field(RECOMMENDEDINSTANCETYPE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads every array element in order. An element without a value throws
                // DeserializationException, so one null entry rejects the whole structure. An
                // empty array is stored as an empty list.
                PROJECTEDMETRICS_DESCRIPTOR.index -> builder.projectedMetrics = deserializer.deserializeList(PROJECTEDMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectedMetric>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'projectedMetrics'.")
                        }
                        val el0 = deserializeProjectedMetricDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // rank is read as an Int. A key absent from the payload leaves builder.rank as the
                // builder holds it.
                RANK_DESCRIPTOR.index -> builder.rank = deserializeInt()
                RECOMMENDEDINSTANCETYPE_DESCRIPTOR.index -> builder.recommendedInstanceType = deserializeString()
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Runs only after the loop has consumed the whole structure, so it sees every field the
    // payload set.
    builder.correctErrors()
    return builder.build()
}
