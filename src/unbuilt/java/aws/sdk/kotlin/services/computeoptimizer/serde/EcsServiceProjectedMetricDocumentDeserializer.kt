/*
 * Reads a CBOR map into an EcsServiceProjectedMetric whose series fields are lists:
 * lowerBoundValues and upperBoundValues hold doubles, and timestamps holds Instants. The struct
 * loop dispatches each field index to its reader, and the name goes through
 * EcsServiceMetricName.fromValue. Each list is collected element by element into a fresh
 * ArrayList, which is then assigned to the builder. A null element in any list aborts the whole
 * read with a DeserializationException. Unknown keys are skipped, and correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceMetricName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

import java.util.ArrayList

public fun deserializeEcsServiceProjectedMetricDocument(deserializer: aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer): aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceProjectedMetric {
    val builder = aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceProjectedMetric.Builder()

    val LOWERBOUNDVALUES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("lowerBoundValues"))
    val NAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("name"))
    val TIMESTAMPS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("timestamps"))
    val UPPERBOUNDVALUES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("upperBoundValues"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("EcsServiceProjectedMetric"))
        field(LOWERBOUNDVALUES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TIMESTAMPS_DESCRIPTOR)
        field(UPPERBOUNDVALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Plain assignment, so if the key occurs twice the later list replaces the earlier
                // one rather than being appended to it.
                LOWERBOUNDVALUES_DESCRIPTOR.index -> builder.lowerBoundValues =
                    deserializer.deserializeList(LOWERBOUNDVALUES_DESCRIPTOR) {
                        val col0 = ArrayList<Double>()
                        while (hasNextElement()) {
                            // A false nextHasValue marks a null element. For example, [1.0, null,
                            // 2.0] throws here instead of yielding a two-element list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'lowerBoundValues'.")
                            val el0 = deserializeDouble()
                            col0.add(el0)
                        }
                        // The lambda returns the collected list, so an empty encoded list gives an
                        // empty list, not null.
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = EcsServiceMetricName.fromValue(deserializeString())
                TIMESTAMPS_DESCRIPTOR.index -> builder.timestamps =
                    deserializer.deserializeList(TIMESTAMPS_DESCRIPTOR) {
                        val col0 = ArrayList<Instant>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'timestamps'.")
                            // Elements are requested in the epoch-seconds timestamp format, the
                            // only format this reader asks for.
                            val el0 = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                            col0.add(el0)
                        }
                        col0
                    }
                UPPERBOUNDVALUES_DESCRIPTOR.index -> builder.upperBoundValues =
                    deserializer.deserializeList(UPPERBOUNDVALUES_DESCRIPTOR) {
                        val col0 = ArrayList<Double>()
                        while (hasNextElement()) {
                            // Same null rule as the other two lists, with the field name in the
                            // message.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'upperBoundValues'.")
                            val el0 = deserializeDouble()
                            col0.add(el0)
                        }
                        col0
                    }
                // Fields absent from the input are never assigned and keep whatever the builder
                // holds by default.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Must run after the loop has set all present fields and before build.
    builder.correctErrors()
    return builder.build()
}
