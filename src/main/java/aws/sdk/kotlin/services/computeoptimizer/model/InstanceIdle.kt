package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Whether an instance is found to be idle.
 */
public sealed class InstanceIdle {
    public abstract val value: kotlin.String

    /**
     * As a data class, it is equal exactly when the strings match. Any string is accepted.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceIdle()

    public companion object {
        public fun fromValue(value: kotlin.String): InstanceIdle = SdkUnknown(value)
    }
}
