package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Where the savings of a Lambda function recommendation are estimated from.
 */
public sealed class LambdaSavingsEstimationModeSource {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LambdaSavingsEstimationModeSource()

    public companion object {
        /**
         * Never throws. The string is kept in SdkUnknown as given.
         */
        public fun fromValue(value: kotlin.String): LambdaSavingsEstimationModeSource = SdkUnknown(value)
    }
}
