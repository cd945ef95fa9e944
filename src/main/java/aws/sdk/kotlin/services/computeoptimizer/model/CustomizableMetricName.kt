package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The metric that a utilization preference applies to.
 */
public sealed class CustomizableMetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CustomizableMetricName()

    public companion object {
        /**
         * There are no known cases, so every string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CustomizableMetricName = SdkUnknown(value)
    }
}
