/*
 * Reads one IdleRecommendationError object from a CBOR stream into its builder and returns the
 * built model. Four string-valued keys are declared and registered in OBJ_DESCRIPTOR, and the
 * struct loop assigns each one as it is met. Keys that match no descriptor are skipped.
 * correctErrors runs on the builder before the final build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.IdleRecommendationError
import aws.sdk.kotlin.services.computeoptimizer.model.IdleRecommendationResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeIdleRecommendationErrorDocument(deserializer: CborDeserializer): IdleRecommendationError {
    val builder = IdleRecommendationError.Builder()
    
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("code"))

    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identifier"))

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))

    // Registration order here sets each descriptor's index, which the when branches below match
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdleRecommendationError"))
        field(CODE_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // resourceType is an enum sent as a string and converted through
                // IdleRecommendationResourceType.fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = IdleRecommendationResourceType.fromValue(deserializeString())
                // A null index marks the end of the struct; any other unmatched key has its value
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
