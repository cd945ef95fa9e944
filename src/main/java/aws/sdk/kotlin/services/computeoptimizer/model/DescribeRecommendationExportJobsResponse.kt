/*
 * The answer to a job lookup: a page of jobs plus a token, both nullable, copied from a builder.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The export jobs found, and the token for the next page.
 */
public class DescribeRecommendationExportJobsResponse private constructor(builder: Builder) {
    /**
     * Pass it back as the next request's nextToken to continue. The client makes one call per
     * lookup and does not follow pages on its own.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null when unset. The example reads it through orEmpty(), so a missing list prints nothing.
     */
    public val recommendationExportJobs: List<RecommendationExportJob>? = builder.recommendationExportJobs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRecommendationExportJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var recommendationExportJobs: List<RecommendationExportJob>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeRecommendationExportJobsResponse = DescribeRecommendationExportJobsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
