package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The kind of resource that a recommendation was made for.
 */
public sealed class RecommendationSourceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RecommendationSourceType()

    public companion object {
        /**
         * Every string becomes SdkUnknown; two values are equal when their strings are.
         */
        public fun fromValue(value: kotlin.String): RecommendationSourceType = SdkUnknown(value)
    }
}
