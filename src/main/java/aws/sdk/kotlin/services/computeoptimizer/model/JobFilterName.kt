package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The job field that a JobFilter matches on. Every string is kept in SdkUnknown.
 */
public sealed class JobFilterName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobFilterName()

    public companion object {
        /**
         * Every string maps to SdkUnknown, so equal strings give equal names.
         */
        public fun fromValue(value: kotlin.String): JobFilterName = SdkUnknown(value)
    }
}
