package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The state that an instance was in when it was analysed.
 */
public sealed class InstanceState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : InstanceState()

    public companion object {
        /**
         * Any string is accepted and wrapped, and none is rejected.
         */
        public fun fromValue(value: kotlin.String): InstanceState = SdkUnknown(value)
    }
}
