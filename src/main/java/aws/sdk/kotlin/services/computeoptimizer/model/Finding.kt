package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The finding class of an instance or Auto Scaling group recommendation.
 */
public sealed class Finding {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Finding()

    public companion object {
        /**
         * Never throws or normalises. The finding string is kept exactly as given.
         */
        public fun fromValue(value: kotlin.String): Finding = SdkUnknown(value)
    }
}
