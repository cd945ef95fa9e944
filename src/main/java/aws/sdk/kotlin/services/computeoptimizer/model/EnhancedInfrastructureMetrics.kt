/*
 * Wraps the setting as a raw string; fromValue keeps it exactly, so strings differing only in case
 * give unequal values.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Whether enhanced infrastructure metrics are turned on.
 */
public sealed class EnhancedInfrastructureMetrics {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EnhancedInfrastructureMetrics()

    public companion object {
        public fun fromValue(value: kotlin.String): EnhancedInfrastructureMetrics = SdkUnknown(value)
    }
}
