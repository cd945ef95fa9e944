/*
 * Carries the inputs of one Auto Scaling group recommendations call. invoke makes a fresh Builder,
 * runs the caller's block on it, and build passes it to the private constructor, which reads each
 * builder field once. Every field is optional and stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetAutoScalingGroupRecommendations.
 */
public class GetAutoScalingGroupRecommendationsRequest private constructor(builder: Builder) {
    /**
     * The list reference is shared with the builder, not copied, so a mutable list changed after
     * build shows through here.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val autoScalingGroupArns: List<kotlin.String>? = builder.autoScalingGroupArns
    public val filters: List<Filter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val recommendationPreferences: RecommendationPreferences? = builder.recommendationPreferences

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutoScalingGroupRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var autoScalingGroupArns: List<kotlin.String>? = null
        public var filters: List<Filter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var recommendationPreferences: RecommendationPreferences? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAutoScalingGroupRecommendationsRequest = GetAutoScalingGroupRecommendationsRequest(this)

        /**
         * Returns the same builder without changes; nothing checks that maxResults is positive or
         * that the lists are non-empty.
         */
        internal fun correctErrors(): Builder = this
    }
}
