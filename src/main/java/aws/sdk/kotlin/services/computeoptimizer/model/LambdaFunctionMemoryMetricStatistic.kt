/*
 * Every string goes through fromValue into SdkUnknown as it is. Data class equality then compares
 * only the wrapped string.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The statistic of a projected Lambda function metric.
 */
public sealed class LambdaFunctionMemoryMetricStatistic {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionMemoryMetricStatistic()

    public companion object {
        public fun fromValue(value: kotlin.String): LambdaFunctionMemoryMetricStatistic = SdkUnknown(value)
    }
}
