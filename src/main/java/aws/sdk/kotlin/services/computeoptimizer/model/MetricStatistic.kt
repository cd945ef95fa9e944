package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The statistic that a utilization value is given as.
 */
public sealed class MetricStatistic {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetricStatistic()

    public companion object {
        /**
         * Every string becomes SdkUnknown, and none is rejected.
         */
        public fun fromValue(value: kotlin.String): MetricStatistic = SdkUnknown(value)
    }
}
