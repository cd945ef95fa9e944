/*
 * Reads one ReasonCodeSummary from a CBOR map by describing its two fields and copying each
 * matching entry onto a builder. The name arrives as a string and is converted through
 * FindingReasonCode.fromValue, while value is read as a double. Keys may come in any order,
 * unknown keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.FindingReasonCode
import aws.sdk.kotlin.services.computeoptimizer.model.ReasonCodeSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeReasonCodeSummaryDocument(deserializer: CborDeserializer): ReasonCodeSummary {
    val builder = ReasonCodeSummary.Builder()
        val DESCRIPTOR_NAME = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
        val DESCRIPTOR_VALUE = SdkFieldDescriptor(SerialKind.Double, CborSerialName("value"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("ReasonCodeSummary"))
            field(DESCRIPTOR_NAME)
            field(DESCRIPTOR_VALUE)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Each branch assigns the builder property directly, so if a key repeats, the
                // later value replaces the earlier one.
                when (findNextFieldIndex()) {
                    DESCRIPTOR_NAME.index -> builder.name = FindingReasonCode.fromValue(deserializeString())
                    DESCRIPTOR_VALUE.index -> builder.value = deserializeDouble()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    return builder.correctErrors()
    .build()
}
