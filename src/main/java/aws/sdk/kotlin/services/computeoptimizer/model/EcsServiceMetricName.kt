/*
 * Wraps a metric name exactly as given, with no case change or check.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The name of an ECS service metric.
 */
public sealed class EcsServiceMetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EcsServiceMetricName()

    public companion object {
        /**
         * Every input, including an empty string, lands in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): EcsServiceMetricName = SdkUnknown(value)
    }
}
