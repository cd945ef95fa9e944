package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The name of a Lambda function utilization metric.
 */
public sealed class LambdaFunctionMetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionMetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): LambdaFunctionMetricName = SdkUnknown(value)
    }
}
