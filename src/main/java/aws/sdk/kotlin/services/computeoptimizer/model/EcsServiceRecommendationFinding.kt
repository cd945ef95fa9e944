/*
 * Wraps a finding string in SdkUnknown, whatever that string is.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The finding on an ECS service.
 */
public sealed class EcsServiceRecommendationFinding {
    public abstract val value: kotlin.String

    /**
     * Being a data class, it compares equal to another instance holding the same string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EcsServiceRecommendationFinding()

    public companion object {
        public fun fromValue(value: kotlin.String): EcsServiceRecommendationFinding = SdkUnknown(value)
    }
}
