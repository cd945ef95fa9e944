/*
 * Writes an RdsdbRecommendationFilter as a structure through the given Serializer, with CBOR
 * serial names for its name and values fields; a field is written only when its property is
 * non-null.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RdsdbRecommendationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public fun serializeRdsdbRecommendationFilterDocument(serializer: Serializer, input: RdsdbRecommendationFilter) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsdbRecommendationFilter"))
        field(nameDescriptor)
        field(valuesDescriptor)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            // The enum is written through its value property, and a null name leaves the name
            // entry out of the structure.
            input.name?.let { field(nameDescriptor, it.value) }
            // A null values list leaves the field out, while an empty list still writes an empty
            // list field; elements are written as strings in iteration order.
            if (input.values != null) {
                listField(valuesDescriptor) {
                    for (el0 in input.values) {
                        serializeString(el0)
                    }
                }
            }
        }
        .endStruct()
}
