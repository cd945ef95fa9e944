/*
 * Reads a CBOR struct of RDS effective recommendation preferences into
 * RdsEffectiveRecommendationPreferences. CPU vendor architectures arrive as a list of strings, and
 * each one is converted through CpuVendorArchitecture.fromValue. Enhanced infrastructure metrics
 * and look-back period arrive as single strings and go through their own enum fromValue. The
 * savings estimation mode is a nested struct read by deserializeRdsSavingsEstimationModeDocument
 * on the same deserializer. Fields can come in any order, unknown keys are skipped, and a null
 * list element rejects the whole response.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.CpuVendorArchitecture
import aws.sdk.kotlin.services.computeoptimizer.model.EnhancedInfrastructureMetrics
import aws.sdk.kotlin.services.computeoptimizer.model.LookBackPeriodPreference
import aws.sdk.kotlin.services.computeoptimizer.model.RdsEffectiveRecommendationPreferences
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeRdsEffectiveRecommendationPreferencesDocument(deserializer: CborDeserializer): RdsEffectiveRecommendationPreferences {
    val builder = RdsEffectiveRecommendationPreferences.Builder()
    val cpuVendorArchitecturesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("cpuVendorArchitectures"))
    val enhancedInfrastructureMetricsDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("enhancedInfrastructureMetrics"))
    val lookBackPeriodDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))
    // This is declared as a Struct kind because its value is a nested map rather than a scalar,
    // and it is read by a separate deserializer below.
    val savingsEstimationModeDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsEstimationMode"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RdsEffectiveRecommendationPreferences"))
        field(cpuVendorArchitecturesDescriptor)
        field(enhancedInfrastructureMetricsDescriptor)
        field(lookBackPeriodDescriptor)
        field(savingsEstimationModeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                cpuVendorArchitecturesDescriptor.index -> builder.cpuVendorArchitectures =
                    deserializer.deserializeList(cpuVendorArchitecturesDescriptor) {
                        val col0 = mutableListOf<CpuVendorArchitecture>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Elements are converted one at a time as they are read, so the
                                // resulting list keeps the wire order, for example two entries
                                // stay two entries in the same sequence.
                                deserializeString().let { CpuVendorArchitecture.fromValue(it) }
                            } else {
                                // A null entry cannot be represented in the
                                // List<CpuVendorArchitecture>, so parsing stops with this
                                // exception rather than skipping the entry.
                                throw DeserializationException("Invalid server response, missing required field from 'cpuVendorArchitectures'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // On the wire this enum is a plain string, and the mapping to the enum type
                // happens in fromValue, not here.
                enhancedInfrastructureMetricsDescriptor.index -> builder.enhancedInfrastructureMetrics = deserializeString().let { EnhancedInfrastructureMetrics.fromValue(it) }
                lookBackPeriodDescriptor.index -> builder.lookBackPeriod = deserializeString().let { LookBackPeriodPreference.fromValue(it) }
                // The nested reader shares the stream, so it must consume the entire
                // savingsEstimationMode struct before this loop asks findNextFieldIndex for the
                // next key.
                savingsEstimationModeDescriptor.index -> builder.savingsEstimationMode = deserializeRdsSavingsEstimationModeDocument(deserializer)
                // A null index marks the end of this struct, and any key without a descriptor has
                // its value skipped so the loop can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after all keys are consumed and before build, so it acts on the complete set of
    // assigned properties.
    builder.correctErrors()
    return builder.build()
}
