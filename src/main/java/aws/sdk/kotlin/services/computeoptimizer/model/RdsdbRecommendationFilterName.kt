package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The field that an RdsdbRecommendationFilter matches on. Every string is kept in SdkUnknown.
 */
public sealed class RdsdbRecommendationFilterName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RdsdbRecommendationFilterName()

    public companion object {
        /**
         * Wraps every string, known or not, so no input fails; equality follows the string.
         */
        public fun fromValue(value: kotlin.String): RdsdbRecommendationFilterName = SdkUnknown(value)
    }
}
