/*
 * fromValue wraps any string unchanged in SdkUnknown. Equal strings give equal values.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The metric that a utilization value measures.
 */
public sealed class MetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): MetricName = SdkUnknown(value)
    }
}
