package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Where the savings of an instance recommendation are estimated from.
 */
public sealed class InstanceSavingsEstimationModeSource {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : InstanceSavingsEstimationModeSource()

    public companion object {
        /**
         * Never throws. Every string, known or new, becomes SdkUnknown and compares by value.
         */
        public fun fromValue(value: kotlin.String): InstanceSavingsEstimationModeSource = SdkUnknown(value)
    }
}
