/*
 * Reads one CBOR map into an EcsServiceProjectedUtilizationMetric by registering four field
 * descriptors in an object descriptor, then letting deserializeStruct walk the encoded keys and
 * route each matched field index into a builder. The two bounds are read as doubles. The name and
 * statistic are read as strings and passed through the fromValue of their enum types. Keys that
 * match no registered field are skipped, and the builder's correctErrors runs before build returns
 * the result.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceMetricName
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceMetricStatistic
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeEcsServiceProjectedUtilizationMetricDocument(deserializer: aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer): aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceProjectedUtilizationMetric {
    val builder = aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceProjectedUtilizationMetric.Builder()

    val LOWERBOUNDVALUE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("lowerBoundValue"))
    val NAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("name"))
    val STATISTIC_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("statistic"))
    val UPPERBOUNDVALUE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("upperBoundValue"))
    // findNextFieldIndex can only report fields registered on this descriptor, so a field left out
    // here would be skipped even though a branch below handles it.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("EcsServiceProjectedUtilizationMetric"))
        field(LOWERBOUNDVALUE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATISTIC_DESCRIPTOR)
        field(UPPERBOUNDVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no keys left and ends the loop. Any other index is
            // consumed by skipValue so that the reader lands on the next key.
            when (findNextFieldIndex()) {
                LOWERBOUNDVALUE_DESCRIPTOR.index -> builder.lowerBoundValue = deserializeDouble()
                NAME_DESCRIPTOR.index -> builder.name = EcsServiceMetricName.fromValue(deserializeString())
                STATISTIC_DESCRIPTOR.index -> builder.statistic = EcsServiceMetricStatistic.fromValue(deserializeString())
                UPPERBOUNDVALUE_DESCRIPTOR.index -> builder.upperBoundValue = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop so it sees every field the input set, and before build.
    builder.correctErrors()
    return builder.build()
}
