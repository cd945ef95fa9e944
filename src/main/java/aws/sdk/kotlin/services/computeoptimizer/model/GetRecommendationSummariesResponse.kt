/*
 * Holds one page of recommendation summaries and a continuation token, set through a Builder that
 * invoke fills with a caller block and then builds.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetRecommendationSummaries.
 */
public class GetRecommendationSummariesResponse private constructor(builder: Builder) {
    /**
     * Null when the block did not set a token.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null means the field was never set, which is kept apart from an empty list.
     */
    public val recommendationSummaries: List<RecommendationSummary>? = builder.recommendationSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRecommendationSummariesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var recommendationSummaries: List<RecommendationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRecommendationSummariesResponse = GetRecommendationSummariesResponse(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
