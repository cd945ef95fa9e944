/*
 * Carries the inputs of one EC2 instance recommendations call. invoke runs the caller's block on a
 * new Builder, and build hands it to the private constructor, whose initializers copy each field
 * reference in declaration order.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetEC2InstanceRecommendations.
 */
public class GetEc2InstanceRecommendationsRequest private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val filters: List<Filter>? = builder.filters
    public val instanceArns: List<kotlin.String>? = builder.instanceArns
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Stays null unless set. This Builder has no lambda setter for it, so callers assign an
     * already built RecommendationPreferences object.
     */
    public val recommendationPreferences: RecommendationPreferences? = builder.recommendationPreferences

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEc2InstanceRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var filters: List<Filter>? = null
        public var instanceArns: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var recommendationPreferences: RecommendationPreferences? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call makes a new request; changing the builder afterwards does not change a request
         * already built.
         */
        @PublishedApi
        internal fun build(): GetEc2InstanceRecommendationsRequest = GetEc2InstanceRecommendationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
