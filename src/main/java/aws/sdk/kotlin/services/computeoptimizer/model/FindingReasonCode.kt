package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A reason code counted in a recommendation summary.
 */
public sealed class FindingReasonCode {
    public abstract val value: kotlin.String

    /**
     * As a data class, two codes are equal exactly when their strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FindingReasonCode()

    public companion object {
        public fun fromValue(value: kotlin.String): FindingReasonCode = SdkUnknown(value)
    }
}
