package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * An application that the service infers is running on a resource.
 */
public sealed class InferredWorkloadType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : InferredWorkloadType()

    public companion object {
        /**
         * Never throws. Every workload string is kept verbatim, so unfamiliar ones survive.
         */
        public fun fromValue(value: kotlin.String): InferredWorkloadType = SdkUnknown(value)
    }
}
