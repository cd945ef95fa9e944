/*
 * Reads one GetRecommendationError, the element type of the errors lists in recommendation
 * responses, copying its three string keys onto a builder. The CborDeserializer is shared with the
 * caller, so this reads exactly one map from the current position and leaves the stream just after
 * it.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationError
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one GetRecommendationError struct. Fields may come in any order, absent ones stay unset,
 * and a repeated field keeps the last value.
 */
internal fun deserializeGetRecommendationErrorDocument(deserializer: CborDeserializer): GetRecommendationError {
    // A fresh builder per call, so no values carry over between list elements.
    val builder = GetRecommendationError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("code"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identifier"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetRecommendationError"))
        field(CODE_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null from findNextFieldIndex ends this map, and any unknown key is skipped so
                // that the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build on whatever subset of the three keys was present, including
    // none.
    builder.correctErrors()
    return builder.build()
}
