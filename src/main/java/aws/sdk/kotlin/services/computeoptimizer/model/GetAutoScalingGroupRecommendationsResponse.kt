/*
 * Holds one page of Auto Scaling group recommendations, the per-resource errors and a continuation
 * token. invoke runs a block on a fresh Builder before building the response.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetAutoScalingGroupRecommendations.
 */
public class GetAutoScalingGroupRecommendationsResponse private constructor(builder: Builder) {
    /**
     * Null means the builder never set this field, which this type keeps apart from an empty list.
     */
    public val autoScalingGroupRecommendations: List<AutoScalingGroupRecommendation>? = builder.autoScalingGroupRecommendations
    public val errors: List<GetRecommendationError>? = builder.errors
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutoScalingGroupRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoScalingGroupRecommendations: List<AutoScalingGroupRecommendation>? = null
        public var errors: List<GetRecommendationError>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAutoScalingGroupRecommendationsResponse = GetAutoScalingGroupRecommendationsResponse(this)

        /**
         * Returns this builder unchanged, so a response built with an empty block has all three
         * fields null.
         */
        internal fun correctErrors(): Builder = this
    }
}
