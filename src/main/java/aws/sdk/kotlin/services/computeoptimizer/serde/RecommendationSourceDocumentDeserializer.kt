/*
 * Reads a RecommendationSource from CBOR by walking the struct's fields and matching each field
 * index against the two descriptors registered in OBJ_DESCRIPTOR. Matching values are set on a
 * builder, which is finalized once the loop ends.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationSource
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationSourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRecommendationSourceDocument(deserializer: CborDeserializer): RecommendationSource {
    val builder = RecommendationSource.Builder()
    val RECOMMENDATIONSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("recommendationSourceArn"))

    val RECOMMENDATIONSOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recommendationSourceType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendationSource"))
        field(RECOMMENDATIONSOURCEARN_DESCRIPTOR)
        field(RECOMMENDATIONSOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key; a null index ends the struct, and any index that matches
            // neither descriptor, such as an unknown key, has its value skipped so reading can go
            // on past it.
            when (findNextFieldIndex()) {
                RECOMMENDATIONSOURCEARN_DESCRIPTOR.index -> builder.recommendationSourceArn = deserializeString()
                // The enum arrives as a plain string and is mapped through fromValue rather than
                // read as a native enum.
                RECOMMENDATIONSOURCETYPE_DESCRIPTOR.index -> builder.recommendationSourceType = deserializeString().let { RecommendationSourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field in the input has been read; fields absent from the input were never
    // assigned by the loop, and correctErrors is called on the builder before build.
    builder.correctErrors()
    return builder.build()
}
