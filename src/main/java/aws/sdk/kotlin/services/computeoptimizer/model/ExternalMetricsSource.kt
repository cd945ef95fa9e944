package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The provider of external metrics. Every string is kept in SdkUnknown.
 */
public sealed class ExternalMetricsSource {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ExternalMetricsSource()

    public companion object {
        /**
         * Wraps any string unchanged and never throws, so an unfamiliar provider is kept as given.
         */
        public fun fromValue(value: kotlin.String): ExternalMetricsSource = SdkUnknown(value)
    }
}
