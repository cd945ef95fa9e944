package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A reason behind the finding on an ECS service.
 */
public sealed class EcsServiceRecommendationFindingReasonCode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EcsServiceRecommendationFindingReasonCode()

    public companion object {
        /**
         * Each code string becomes its own SdkUnknown, so duplicates in a list stay as separate
         * equal entries.
         */
        public fun fromValue(value: kotlin.String): EcsServiceRecommendationFindingReasonCode = SdkUnknown(value)
    }
}
