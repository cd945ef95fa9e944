package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The field that a Lambda function recommendation filter matches on.
 */
public sealed class LambdaFunctionRecommendationFilterName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionRecommendationFilterName()

    public companion object {
        /**
         * Never throws. Every string, including an unfamiliar one, is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): LambdaFunctionRecommendationFilterName = SdkUnknown(value)
    }
}
