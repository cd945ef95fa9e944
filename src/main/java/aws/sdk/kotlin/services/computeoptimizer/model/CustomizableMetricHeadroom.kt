package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The headroom kept above a metric's use when sizing a resource.
 */
public sealed class CustomizableMetricHeadroom {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CustomizableMetricHeadroom()

    public companion object {
        /**
         * There are no known cases, so every string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CustomizableMetricHeadroom = SdkUnknown(value)
    }
}
