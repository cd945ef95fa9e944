/*
 * Reads a RecommendationPreferencesDetail from CBOR with one field loop that dispatches on the
 * index of each of nine descriptors. Enum fields come in as strings and go through fromValue.
 * Nested structs are handed to their own document deserializers on the same deserializer. The two
 * list fields are collected element by element into fresh lists. Unknown keys are skipped, and the
 * builder is finalized only after the struct ends.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EffectivePreferredResource
import aws.sdk.kotlin.services.computeoptimizer.model.EnhancedInfrastructureMetrics
import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadTypesPreference
import aws.sdk.kotlin.services.computeoptimizer.model.LookBackPeriodPreference
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationPreferencesDetail
import aws.sdk.kotlin.services.computeoptimizer.model.ResourceType
import aws.sdk.kotlin.services.computeoptimizer.model.SavingsEstimationMode
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationPreference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRecommendationPreferencesDetailDocument(deserializer: CborDeserializer): RecommendationPreferencesDetail {
    val builder = RecommendationPreferencesDetail.Builder()
    // The kinds set here describe five enum fields, two structs and two lists. Each descriptor's
    // index is what the when branches below compare against, so a descriptor must be registered in
    // OBJ_DESCRIPTOR to be matched.
    val ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("enhancedInfrastructureMetrics"))

    val EXTERNALMETRICSPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalMetricsPreference"))

    val INFERREDWORKLOADTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("inferredWorkloadTypes"))

    val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))

    val PREFERREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("preferredResources"))

    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))

    val SAVINGSESTIMATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("savingsEstimationMode"))

    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scope"))

    val UTILIZATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationPreferences"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecommendationPreferencesDetail"))
        field(ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR)
        field(EXTERNALMETRICSPREFERENCE_DESCRIPTOR)
        field(INFERREDWORKLOADTYPES_DESCRIPTOR)
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(PREFERREDRESOURCES_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SAVINGSESTIMATIONMODE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(UTILIZATIONPREFERENCES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR.index -> builder.enhancedInfrastructureMetrics = deserializeString().let { EnhancedInfrastructureMetrics.fromValue(it) }
                // The nested reader consumes the whole sub-object from the shared deserializer, so
                // the loop resumes at this struct's next key.
                EXTERNALMETRICSPREFERENCE_DESCRIPTOR.index -> builder.externalMetricsPreference = deserializeExternalMetricsPreferenceDocument(deserializer)
                INFERREDWORKLOADTYPES_DESCRIPTOR.index -> builder.inferredWorkloadTypes = deserializeString().let { InferredWorkloadTypesPreference.fromValue(it) }
                LOOKBACKPERIOD_DESCRIPTOR.index -> builder.lookBackPeriod = deserializeString().let { LookBackPeriodPreference.fromValue(it) }
                // Each occurrence of the key assigns a newly built list. If preferredResources
                // appears twice, the second list replaces the first rather than being appended to
                // it.
                PREFERREDRESOURCES_DESCRIPTOR.index -> builder.preferredResources = deserializer.deserializeList(PREFERREDRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<EffectivePreferredResource>()
                    while (hasNextElement()) {
                        // Every element must carry a value. A null entry aborts the whole read
                        // with DeserializationException instead of being dropped, so a
                        // three-element list whose second entry is null yields no result at all.
                        val el0 = if (nextHasValue()) { deserializeEffectivePreferredResourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'preferredResources'.") }
                        col0.add(el0)
                    }
                    col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                SAVINGSESTIMATIONMODE_DESCRIPTOR.index -> builder.savingsEstimationMode = deserializeString().let { SavingsEstimationMode.fromValue(it) }
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeScopeDocument(deserializer)
                // Follows the same element rule as preferredResources: an empty CBOR array gives
                // an empty list, and a null entry throws.
                UTILIZATIONPREFERENCES_DESCRIPTOR.index -> builder.utilizationPreferences = deserializer.deserializeList(UTILIZATIONPREFERENCES_DESCRIPTOR) {
                    val col1 = mutableListOf<UtilizationPreference>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) { deserializeUtilizationPreferenceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'utilizationPreferences'.") }
                        col1.add(el1)
                    }
                    col1
                }
                // A null index marks the end of this struct; leaving the loop here is what lets
                // the builder be finalized below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the input were never set by the loop; correctErrors is applied to the
    // builder before build returns the result.
    builder.correctErrors()
    return builder.build()
}
