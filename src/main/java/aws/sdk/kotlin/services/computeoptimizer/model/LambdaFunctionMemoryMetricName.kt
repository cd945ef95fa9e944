/*
 * fromValue wraps any string unchanged in SdkUnknown, the only subclass. Two values are equal
 * exactly when their strings are equal.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The name of a projected Lambda function metric.
 */
public sealed class LambdaFunctionMemoryMetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionMemoryMetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): LambdaFunctionMemoryMetricName = SdkUnknown(value)
    }
}
