/*
 * Writes a RecommendationPreferences value as a struct with one described field, the list
 * cpuVendorArchitectures, sending each entry as its string value; the descriptors are rebuilt on
 * every call.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationPreferences
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecommendationPreferencesDocument(serializer: Serializer, input: RecommendationPreferences) {
    val CPUVENDORARCHITECTURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("cpuVendorArchitectures"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendationPreferences"))
        field(CPUVENDORARCHITECTURES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped, so the key is left out of the output; an empty list still writes
        // the key with no elements.
        input.cpuVendorArchitectures?.let { listField(CPUVENDORARCHITECTURES_DESCRIPTOR) {
                for (element0 in it) {
                    serializeString(element0.value)
                }
            }
        }
    }
}
