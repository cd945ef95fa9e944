/*
 * Keeps any given string as SdkUnknown; two values are equal when their strings are equal.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Whether inferred workload types are taken into account.
 */
public sealed class InferredWorkloadTypesPreference {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : InferredWorkloadTypesPreference()

    public companion object {
        /**
         * Wraps every string, including values not otherwise listed.
         */
        public fun fromValue(value: kotlin.String): InferredWorkloadTypesPreference = SdkUnknown(value)
    }
}
