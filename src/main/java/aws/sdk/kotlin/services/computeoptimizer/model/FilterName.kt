package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The field that an instance or Auto Scaling group filter matches on.
 */
public sealed class FilterName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FilterName()

    public companion object {
        /**
         * Never throws. Every string becomes SdkUnknown holding exactly that text.
         */
        public fun fromValue(value: kotlin.String): FilterName = SdkUnknown(value)
    }
}
