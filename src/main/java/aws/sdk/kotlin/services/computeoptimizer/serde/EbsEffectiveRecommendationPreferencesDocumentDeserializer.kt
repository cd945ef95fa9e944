/*
 * Reads EbsEffectiveRecommendationPreferences from one CBOR map. lookBackPeriod is read as a
 * string passed to LookBackPeriodPreference.fromValue, and savingsEstimationMode as a nested map
 * handed to deserializeEbsSavingsEstimationModeDocument. Unknown keys are skipped, and the loop
 * stops when findNextFieldIndex returns null, after which correctErrors and build run.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EbsEffectiveRecommendationPreferences
import aws.sdk.kotlin.services.computeoptimizer.model.LookBackPeriodPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one EbsEffectiveRecommendationPreferences map. Keys may come in any order, and absent ones
 * leave the builder property unset.
 */
internal fun deserializeEbsEffectiveRecommendationPreferencesDocument(deserializer: CborDeserializer): EbsEffectiveRecommendationPreferences {
    val builder = EbsEffectiveRecommendationPreferences.Builder()
    val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))
    // Declared as SerialKind.Struct because its value is a map of its own, not a string like
    // lookBackPeriod.
    val SAVINGSESTIMATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsEstimationMode"))
    // Listing both field descriptors lets findNextFieldIndex match these two keys; any other key
    // falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EbsEffectiveRecommendationPreferences"))
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(SAVINGSESTIMATIONMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key repeats, the later value overwrites the earlier one on the builder.
                LOOKBACKPERIOD_DESCRIPTOR.index -> builder.lookBackPeriod = LookBackPeriodPreference.fromValue(deserializeString())
                // The nested map is read in place from the same deserializer.
                SAVINGSESTIMATIONMODE_DESCRIPTOR.index -> builder.savingsEstimationMode = deserializeEbsSavingsEstimationModeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
