/*
 * Reads one RdsdbInstanceRecommendationOption from a CBOR structure into a builder, then returns
 * the built object. Field descriptors are created on every call and registered on an object
 * descriptor, and a loop matches each field index found in the input against them. Nested
 * structures and list elements go to other document deserializers in this package, which read from
 * the same deserializer, so each must consume exactly its own value. Unknown fields are skipped,
 * and the builder is built only after the whole structure has been read.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbInstanceRecommendationOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeRdsdbInstanceRecommendationOptionDocument(deserializer: CborDeserializer): RdsdbInstanceRecommendationOption {
    val builder = RdsdbInstanceRecommendationOption.Builder()
    val dbInstanceClassDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("dbInstanceClass"))
    val performanceRiskDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("performanceRisk"))
    val projectedUtilizationMetricsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectedUtilizationMetrics"))
    val rankDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("rank"))
    val savingsOpportunityDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunity"))
    val savingsOpportunityAfterDiscountsDescriptor =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsOpportunityAfterDiscounts"))
    // Registering the descriptors here ties each one to the index that findNextFieldIndex reports,
    // which the when below compares against.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsdbInstanceRecommendationOption"))
        field(dbInstanceClassDescriptor)
        field(performanceRiskDescriptor)
        field(projectedUtilizationMetricsDescriptor)
        field(rankDescriptor)
        field(savingsOpportunityDescriptor)
        field(savingsOpportunityAfterDiscountsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                dbInstanceClassDescriptor.index -> builder.dbInstanceClass = deserializeString()
                performanceRiskDescriptor.index -> builder.performanceRisk = deserializeDouble()
                // The whole list is collected with buildList and then assigned in one step, so a
                // list field replaces any earlier value rather than appending to it.
                projectedUtilizationMetricsDescriptor.index -> builder.projectedUtilizationMetrics = buildList {
                    deserializer.deserializeList(projectedUtilizationMetricsDescriptor) {
                        while (hasNextElement()) {
                            // Every element must carry a value: for a list of three metrics whose
                            // second entry is null, the exception is thrown and the entire option
                            // fails, with no partial list kept.
                            val col0 = if (nextHasValue()) {
                                deserializeRdsdbUtilizationMetricDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'projectedUtilizationMetrics'.")
                            }
                            add(col0)
                        }
                    }
                }
                rankDescriptor.index -> builder.rank = deserializeInt()
                // Both savings fields are read as nested structures, each by its own document
                // deserializer, which moves the shared deserializer past that structure.
                savingsOpportunityDescriptor.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                savingsOpportunityAfterDiscountsDescriptor.index -> builder.savingsOpportunityAfterDiscounts = deserializeRdsInstanceSavingsOpportunityAfterDiscountsDocument(deserializer)
                // A null index means the structure has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field that was read before build is
    // called.
    builder.correctErrors()
    return builder.build()
}
