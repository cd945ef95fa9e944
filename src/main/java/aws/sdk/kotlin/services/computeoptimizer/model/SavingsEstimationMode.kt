package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * How savings are estimated for a preference. Every string is kept in SdkUnknown.
 */
public sealed class SavingsEstimationMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : SavingsEstimationMode()

    public companion object {
        /**
         * Wraps every string in SdkUnknown, so parsing never fails here.
         */
        public fun fromValue(value: kotlin.String): SavingsEstimationMode = SdkUnknown(value)
    }
}
