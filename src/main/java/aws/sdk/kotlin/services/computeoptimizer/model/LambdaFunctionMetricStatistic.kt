/*
 * fromValue puts any string into SdkUnknown unchanged. Equality and the value property both come
 * from that one string.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The statistic of a Lambda function utilization metric.
 */
public sealed class LambdaFunctionMetricStatistic {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionMetricStatistic()

    public companion object {
        public fun fromValue(value: kotlin.String): LambdaFunctionMetricStatistic = SdkUnknown(value)
    }
}
