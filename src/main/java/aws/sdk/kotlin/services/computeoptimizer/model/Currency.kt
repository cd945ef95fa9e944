package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The currency that a saving amount is given in.
 */
public sealed class Currency {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Currency()

    public companion object {
        /**
         * Every currency string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Currency = SdkUnknown(value)
    }
}
