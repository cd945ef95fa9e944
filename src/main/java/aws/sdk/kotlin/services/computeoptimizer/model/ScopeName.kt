package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The level at which a set of preferences applies.
 */
public sealed class ScopeName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScopeName()

    public companion object {
        /**
         * Keeps the given string unchanged inside SdkUnknown; no value is rejected.
         */
        public fun fromValue(value: kotlin.String): ScopeName = SdkUnknown(value)
    }
}
