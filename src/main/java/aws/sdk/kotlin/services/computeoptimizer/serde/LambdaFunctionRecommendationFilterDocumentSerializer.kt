/*
 * Writes a LambdaFunctionRecommendationFilter as one struct with CBOR field names. The optional
 * name is written as its enum's string value, and the optional values are written as a list of
 * strings. Null members are left out entirely.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionRecommendationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeLambdaFunctionRecommendationFilterDocument(serializer: Serializer, input: LambdaFunctionRecommendationFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaFunctionRecommendationFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // it.value is the enum's wire string; a null name writes no key at all.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // An empty list still writes the key with zero elements; only null leaves it out.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
        // endStruct closes what beginStruct opened, so it must come after every field is written.
        endStruct()
    }
}
