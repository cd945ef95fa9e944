/*
 * Reads one ProjectedMetric from a CBOR stream into its builder. Three field descriptors are
 * grouped in an object descriptor, which maps incoming keys to indices. A loop asks for the next
 * known field index and fills the matching builder property. It stops when the index is null and
 * skips fields it does not know. Both lists are read element by element, and a null element fails
 * the whole read.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.MetricName
import aws.sdk.kotlin.services.computeoptimizer.model.ProjectedMetric
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeProjectedMetricDocument(deserializer: CborDeserializer): ProjectedMetric {
    val builder = ProjectedMetric.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val TIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("timestamps"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ProjectedMetric"))
        field(NAME_DESCRIPTOR)
        field(TIMESTAMPS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the struct has no more
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The name arrives as a string and is turned into a MetricName by fromValue.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString().let { MetricName.fromValue(it) }
                // Timestamps are epoch seconds, so a value of 60 becomes an Instant one minute
                // after the Unix epoch.
                TIMESTAMPS_DESCRIPTOR.index -> builder.timestamps = deserializer.deserializeList(TIMESTAMPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Instant>()
                    while (hasNextElement()) {
                        // A null element is not skipped; it throws, so no partial list is stored.
                        val el0 = if (nextHasValue()) deserializeInstant(TimestampFormat.EPOCH_SECONDS) else throw DeserializationException("Invalid server response, missing required field from 'timestamps'.")
                        col0.add(el0)
                    }
                    col0
                }
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<Double>()
                    while (hasNextElement()) {
                        // values follow the same null rule and keep the order in which they
                        // arrive.
                        val el0 = if (nextHasValue()) deserializeDouble() else throw DeserializationException("Invalid server response, missing required field from 'values'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build.
    builder.correctErrors()
    return builder.build()
}
