/*
 * Reads one CBOR map into a Summary, setting a Finding name, a numeric value and a list of
 * reason-code summaries on a builder. Each list element is passed to
 * deserializeReasonCodeSummaryDocument on the same CborDeserializer, so element decoding consumes
 * the stream before the outer key loop continues.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.Finding
import aws.sdk.kotlin.services.computeoptimizer.model.ReasonCodeSummary
import aws.sdk.kotlin.services.computeoptimizer.model.Summary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSummaryDocument(deserializer: CborDeserializer): Summary {
    val builder = Summary.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val REASONCODESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("reasonCodeSummaries"))
    // value is read as a CBOR double through deserializeDouble. The name arrives as a string and
    // is converted with Finding.fromValue.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Summary"))
        field(NAME_DESCRIPTOR)
        field(REASONCODESUMMARIES_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass consumes one key and its value. Known keys are assigned, and a repeated
            // key overwrites the earlier value; other keys go to skipValue, and null marks the end
            // of the map.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = Finding.fromValue(deserializeString())
                REASONCODESUMMARIES_DESCRIPTOR.index -> builder.reasonCodeSummaries = deserializer.deserializeList(REASONCODESUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ReasonCodeSummary>()
                        while (hasNextElement()) {
                            // An element with no value throws DeserializationException, so one
                            // null entry fails the whole Summary read. An empty list yields an
                            // empty reasonCodeSummaries rather than null.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'reasonCodeSummaries'.")
                            }
                            val el0 = deserializeReasonCodeSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field is read and before build.
    return builder.correctErrors().build()
}
