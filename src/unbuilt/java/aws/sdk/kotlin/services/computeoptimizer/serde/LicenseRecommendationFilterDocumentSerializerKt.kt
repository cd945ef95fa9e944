/*
 * Writes a LicenseRecommendationFilter as a CBOR struct with its name and values. A null property
 * is left out entirely rather than written as a null, and the name enum is written as its string
 * value.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LicenseRecommendationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeLicenseRecommendationFilterDocument(serializer: Serializer, input: LicenseRecommendationFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LicenseRecommendationFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // An empty values list is still written, as an empty list; only a null list omits the key.
        input.values?.let { listField(VALUES_DESCRIPTOR) {
            for (el0 in it) {
                // Elements are written in list order as plain strings.
                serializeString(el0)
            }
        }
         }
    }
}
