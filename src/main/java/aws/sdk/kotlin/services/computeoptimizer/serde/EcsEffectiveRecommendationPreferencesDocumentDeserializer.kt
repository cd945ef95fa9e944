/*
 * Builds an EcsEffectiveRecommendationPreferences value from one CBOR map holding a look-back
 * period enum and a nested savings-estimation-mode map. The loop runs inside deserializeStruct and
 * dispatches on the index of each key found. The nested reader consumes its whole map from the
 * shared deserializer, so when it returns the loop resumes at this map's next key.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EcsEffectiveRecommendationPreferences
import aws.sdk.kotlin.services.computeoptimizer.model.LookBackPeriodPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads the preferences that applied to an ECS service. Keys may come in any order; absent keys
 * leave the builder property unset.
 */
internal fun deserializeEcsEffectiveRecommendationPreferencesDocument(deserializer: CborDeserializer): EcsEffectiveRecommendationPreferences {
    val builder = EcsEffectiveRecommendationPreferences.Builder()
    val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))
    val SAVINGSESTIMATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsEstimationMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EcsEffectiveRecommendationPreferences"))
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(SAVINGSESTIMATIONMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is turned into a LookBackPeriodPreference by
                // fromValue.
                LOOKBACKPERIOD_DESCRIPTOR.index -> builder.lookBackPeriod = LookBackPeriodPreference.fromValue(deserializeString())
                // The nested map is read in place from the same deserializer.
                SAVINGSESTIMATIONMODE_DESCRIPTOR.index -> builder.savingsEstimationMode = deserializeEcsSavingsEstimationModeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop reached the end of the map, so every key present has already been
    // applied.
    builder.correctErrors()
    return builder.build()
}
