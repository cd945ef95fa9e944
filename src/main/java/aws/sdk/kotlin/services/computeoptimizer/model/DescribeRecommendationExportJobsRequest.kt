/*
 * A request for export jobs in which all four fields are optional. Unset fields stay null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for export jobs, by id or by filter.
 */
public class DescribeRecommendationExportJobsRequest private constructor(builder: Builder) {
    public val filters: List<JobFilter>? = builder.filters
    /**
     * The example passes a single id, the jobId taken from an export answer.
     */
    public val jobIds: List<kotlin.String>? = builder.jobIds
    /**
     * Null when unset. Unlike the Int fields of the result types, it has no 0 default.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Set it from a previous DescribeRecommendationExportJobsResponse.nextToken to ask for the
     * following page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRecommendationExportJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<JobFilter>? = null
        public var jobIds: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeRecommendationExportJobsRequest = DescribeRecommendationExportJobsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
