package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The threshold at which a metric's use is measured.
 */
public sealed class CustomizableMetricThreshold {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CustomizableMetricThreshold()

    public companion object {
        /**
         * There are no known cases, so every string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CustomizableMetricThreshold = SdkUnknown(value)
    }
}
