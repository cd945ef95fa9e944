package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The field that an ECS service recommendation filter matches on.
 */
public sealed class EcsServiceRecommendationFilterName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EcsServiceRecommendationFilterName()

    public companion object {
        /**
         * Whatever string is given becomes an SdkUnknown; no check ties it to a known field.
         */
        public fun fromValue(value: kotlin.String): EcsServiceRecommendationFilterName = SdkUnknown(value)
    }
}
