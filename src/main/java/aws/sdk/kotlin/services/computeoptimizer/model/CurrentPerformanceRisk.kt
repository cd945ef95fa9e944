package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * How likely the current resource is to fall short of its workload's needs.
 */
public sealed class CurrentPerformanceRisk {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CurrentPerformanceRisk()

    public companion object {
        /**
         * There are no known cases, so every string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CurrentPerformanceRisk = SdkUnknown(value)
    }
}
