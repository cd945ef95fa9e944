/*
 * fromValue wraps any string unchanged in SdkUnknown, the only subclass. Equal strings give equal
 * values.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The finding on a Lambda function.
 */
public sealed class LambdaFunctionRecommendationFinding {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionRecommendationFinding()

    public companion object {
        public fun fromValue(value: kotlin.String): LambdaFunctionRecommendationFinding = SdkUnknown(value)
    }
}
