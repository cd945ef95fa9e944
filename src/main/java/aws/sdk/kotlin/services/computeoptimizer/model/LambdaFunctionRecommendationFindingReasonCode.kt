/*
 * Every string passed to fromValue lands in SdkUnknown as it is. Data class equality compares only
 * that string.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A reason behind the finding on a Lambda function.
 */
public sealed class LambdaFunctionRecommendationFindingReasonCode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionRecommendationFindingReasonCode()

    public companion object {
        public fun fromValue(value: kotlin.String): LambdaFunctionRecommendationFindingReasonCode = SdkUnknown(value)
    }
}
