package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Where the savings of an EBS volume recommendation are estimated from.
 */
public sealed class EbsSavingsEstimationModeSource {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EbsSavingsEstimationModeSource()

    public companion object {
        /**
         * No value is matched against known names; each comes back as SdkUnknown holding the input
         * string.
         */
        public fun fromValue(value: kotlin.String): EbsSavingsEstimationModeSource = SdkUnknown(value)
    }
}
