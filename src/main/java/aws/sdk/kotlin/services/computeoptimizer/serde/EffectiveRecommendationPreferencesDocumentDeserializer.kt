/*
 * Builds EffectiveRecommendationPreferences from one CBOR map with eight known keys: three enums
 * read as strings, two nested maps and three lists. Scalar and nested keys are handled inline,
 * while each list key opens deserializeList on the same deserializer and fills a fresh mutable
 * list element by element. The elements of the preferred-resource and utilization-preference lists
 * are read by the document readers of those types. Each such element is a whole map, consumed
 * before the next element is checked.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CpuVendorArchitecture
import aws.sdk.kotlin.services.computeoptimizer.model.EffectivePreferredResource
import aws.sdk.kotlin.services.computeoptimizer.model.EffectiveRecommendationPreferences
import aws.sdk.kotlin.services.computeoptimizer.model.EnhancedInfrastructureMetrics
import aws.sdk.kotlin.services.computeoptimizer.model.InferredWorkloadTypesPreference
import aws.sdk.kotlin.services.computeoptimizer.model.LookBackPeriodPreference
import aws.sdk.kotlin.services.computeoptimizer.model.UtilizationPreference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads the preferences that applied to an instance or Auto Scaling group. Keys may come in any
 * order, unknown keys are skipped, and absent keys leave the builder property unset.
 */
internal fun deserializeEffectiveRecommendationPreferencesDocument(deserializer: CborDeserializer): EffectiveRecommendationPreferences {
    val builder = EffectiveRecommendationPreferences.Builder()
    val CPUVENDORARCHITECTURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("cpuVendorArchitectures"))
    val ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("enhancedInfrastructureMetrics"))
    val EXTERNALMETRICSPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalMetricsPreference"))
    val INFERREDWORKLOADTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("inferredWorkloadTypes"))
    val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))
    val PREFERREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("preferredResources"))
    val SAVINGSESTIMATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsEstimationMode"))
    val UTILIZATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationPreferences"))
    // The order of these field() calls gives each descriptor its index; the when below matches
    // only on those indexes, so a new key needs both a descriptor and a registration here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EffectiveRecommendationPreferences"))
        field(CPUVENDORARCHITECTURES_DESCRIPTOR)
        field(ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR)
        field(EXTERNALMETRICSPREFERENCE_DESCRIPTOR)
        field(INFERREDWORKLOADTYPES_DESCRIPTOR)
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(PREFERREDRESOURCES_DESCRIPTOR)
        field(SAVINGSESTIMATIONMODE_DESCRIPTOR)
        field(UTILIZATIONPREFERENCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array yields an empty list, not null, so the builder property is set
                // even when no architectures are listed.
                CPUVENDORARCHITECTURES_DESCRIPTOR.index -> builder.cpuVendorArchitectures = deserializer.deserializeList(CPUVENDORARCHITECTURES_DESCRIPTOR) {
                    val col0 = mutableListOf<CpuVendorArchitecture>()
                    while (hasNextElement()) {
                        // A CBOR null element throws instead of being dropped. For an array of
                        // three strings whose second is null, the first is added, the second
                        // throws a DeserializationException, and the exception leaves this whole
                        // function, so no preferences value is returned.
                        val el0 = if (nextHasValue()) CpuVendorArchitecture.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'cpuVendorArchitectures'.")
                        col0.add(el0)
                    }
                    col0
                }
                ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR.index -> builder.enhancedInfrastructureMetrics = EnhancedInfrastructureMetrics.fromValue(deserializeString())
                // Nested maps are read in place from the same deserializer.
                EXTERNALMETRICSPREFERENCE_DESCRIPTOR.index -> builder.externalMetricsPreference = deserializeExternalMetricsPreferenceDocument(deserializer)
                INFERREDWORKLOADTYPES_DESCRIPTOR.index -> builder.inferredWorkloadTypes = InferredWorkloadTypesPreference.fromValue(deserializeString())
                LOOKBACKPERIOD_DESCRIPTOR.index -> builder.lookBackPeriod = LookBackPeriodPreference.fromValue(deserializeString())
                PREFERREDRESOURCES_DESCRIPTOR.index -> builder.preferredResources = deserializer.deserializeList(PREFERREDRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<EffectivePreferredResource>()
                    while (hasNextElement()) {
                        // Each element is a nested map read by the preferred-resource reader,
                        // which consumes it fully so that hasNextElement then looks at the
                        // following element; a null element throws as in the list above.
                        val el0 = if (nextHasValue()) deserializeEffectivePreferredResourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'preferredResources'.")
                        col0.add(el0)
                    }
                    col0
                }
                // This key is read with the instance savings-estimation-mode reader, not the ECS
                // one used elsewhere.
                SAVINGSESTIMATIONMODE_DESCRIPTOR.index -> builder.savingsEstimationMode = deserializeInstanceSavingsEstimationModeDocument(deserializer)
                UTILIZATIONPREFERENCES_DESCRIPTOR.index -> builder.utilizationPreferences = deserializer.deserializeList(UTILIZATIONPREFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<UtilizationPreference>()
                    while (hasNextElement()) {
                        // Same pattern again: a fresh list is built for each occurrence of the
                        // key, so if the key appears twice the second list replaces the first
                        // rather than adding to it.
                        val el0 = if (nextHasValue()) deserializeUtilizationPreferenceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'utilizationPreferences'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
