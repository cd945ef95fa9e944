/*
 * Wraps a statistic string; two values holding the same string are equal, because SdkUnknown is a
 * data class.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The statistic of an ECS service metric.
 */
public sealed class EcsServiceMetricStatistic {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EcsServiceMetricStatistic()

    public companion object {
        /**
         * Accepts any string unchanged.
         */
        public fun fromValue(value: kotlin.String): EcsServiceMetricStatistic = SdkUnknown(value)
    }
}
