/*
 * Reads one CBOR-encoded projected-metric struct into an RdsDatabaseProjectedMetric. It registers
 * a descriptor for each of the three keys, then walks the struct's fields in whatever order they
 * arrive and assigns each one to the matching builder property by index. The name arrives as a
 * string and passes through RdsdbMetricName.fromValue. Timestamps arrive as a list of epoch-second
 * instants and values as a list of doubles, and a null element in either list aborts the whole
 * read. A key sent twice leaves the later value in the builder.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsDatabaseProjectedMetric
import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbMetricName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRdsDatabaseProjectedMetricDocument(deserializer: CborDeserializer): RdsDatabaseProjectedMetric {
    val builder = RdsDatabaseProjectedMetric.Builder()
    // Each descriptor is registered on objDescriptor below so that findNextFieldIndex can report
    // its key, and the when branches match on descriptor.index.
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val timestampsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("timestamps"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsDatabaseProjectedMetric"))
        field(nameDescriptor)
        field(timestampsDescriptor)
        field(valuesDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop ends only when findNextFieldIndex returns null at the end of the struct.
        loop@while (true) {
            when(findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString().let { RdsdbMetricName.fromValue(it) }
                timestampsDescriptor.index -> builder.timestamps =
                    deserializer.deserializeList(timestampsDescriptor) {
                        val col0 = mutableListOf<Instant>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element is numeric seconds since the epoch, so a wire value
                                // of 60 becomes the instant one minute after the epoch.
                                deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                            } else {
                                // A null element cannot go into a List<Instant>, so the whole
                                // response is rejected instead of the entry being dropped.
                                throw DeserializationException("Invalid server response, missing required field from 'timestamps'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                valuesDescriptor.index -> builder.values =
                    deserializer.deserializeList(valuesDescriptor) {
                        val col0 = mutableListOf<Double>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeDouble()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'values'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the struct is exhausted, and unrecognized keys fall to
                // skipValue, which consumes their value so that the next findNextFieldIndex starts
                // at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the final builder state,
    // including properties the input never set.
    builder.correctErrors()
    return builder.build()
}
