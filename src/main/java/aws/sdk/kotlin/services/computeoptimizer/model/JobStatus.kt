package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The state of an export job. Every string is kept in SdkUnknown.
 */
public sealed class JobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobStatus()

    public companion object {
        /**
         * Accepts any string, including ones not seen before.
         */
        public fun fromValue(value: kotlin.String): JobStatus = SdkUnknown(value)
    }
}
