/*
 * Carries the inputs of one recommendation summaries call, which has only accounts and paging and
 * no filters. invoke runs the caller's block on a new Builder and builds the request.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetRecommendationSummaries.
 */
public class GetRecommendationSummariesRequest private constructor(builder: Builder) {
    /**
     * Shares the builder's list reference; null when unset.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRecommendationSummariesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRecommendationSummariesRequest = GetRecommendationSummariesRequest(this)

        /**
         * A no-op; maxResults is neither defaulted nor checked.
         */
        internal fun correctErrors(): Builder = this
    }
}
