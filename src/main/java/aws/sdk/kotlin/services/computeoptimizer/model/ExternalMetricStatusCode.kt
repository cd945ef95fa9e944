package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The state of the metrics taken from an external provider.
 */
public sealed class ExternalMetricStatusCode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ExternalMetricStatusCode()

    public companion object {
        public fun fromValue(value: kotlin.String): ExternalMetricStatusCode = SdkUnknown(value)
    }
}
