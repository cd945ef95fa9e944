/*
 * Reads the effective recommendation preferences of a Lambda function from a CBOR map.
 * deserializeLambdaFunctionRecommendationDocument calls it on its own deserializer, so this
 * function consumes just this nested map and leaves the outer loop at the next key. The look-back
 * period is converted from its string form to LookBackPeriodPreference. The savings estimation
 * mode is passed to its own document reader.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LambdaEffectiveRecommendationPreferences
import aws.sdk.kotlin.services.computeoptimizer.model.LookBackPeriodPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads the preferences that applied to a Lambda function. Keys may come in any order; absent
 * keys leave the builder property unset.
 */
internal fun deserializeLambdaEffectiveRecommendationPreferencesDocument(deserializer: CborDeserializer): LambdaEffectiveRecommendationPreferences {
    val builder = LambdaEffectiveRecommendationPreferences.Builder()
    val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))
    val SAVINGSESTIMATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("savingsEstimationMode"))
    // findNextFieldIndex can report only the two keys listed here. Any other key in this map goes
    // to skipValue, so extra keys do not stop decoding.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LambdaEffectiveRecommendationPreferences"))
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(SAVINGSESTIMATIONMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOOKBACKPERIOD_DESCRIPTOR.index -> builder.lookBackPeriod = LookBackPeriodPreference.fromValue(deserializeString())
                // The nested map is read in place from the same deserializer.
                SAVINGSESTIMATIONMODE_DESCRIPTOR.index -> builder.savingsEstimationMode = deserializeLambdaSavingsEstimationModeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
