/*
 * Gathers one summary's account, savings, risk ratings, idle and workload data and finding counts
 * into nine nullable properties. invoke creates a Builder, applies the caller's block and builds.
 * The private constructor reads each builder property once, so any property the block leaves alone
 * stays null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of the recommendations for one resource type in one account.
 */
public class RecommendationSummary private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    /**
     * Three properties share the SavingsOpportunity type; the aggregated, idle and plain savings
     * are told apart only by their names.
     */
    public val aggregatedSavingsOpportunity: SavingsOpportunity? = builder.aggregatedSavingsOpportunity
    public val currentPerformanceRiskRatings: CurrentPerformanceRiskRatings? = builder.currentPerformanceRiskRatings
    public val idleSavingsOpportunity: SavingsOpportunity? = builder.idleSavingsOpportunity
    public val idleSummaries: List<IdleSummary>? = builder.idleSummaries
    public val inferredWorkloadSavings: List<InferredWorkloadSaving>? = builder.inferredWorkloadSavings
    /**
     * Uses RecommendationSourceType, the same type RecommendationSource uses for its source type.
     */
    public val recommendationResourceType: RecommendationSourceType? = builder.recommendationResourceType
    public val savingsOpportunity: SavingsOpportunity? = builder.savingsOpportunity
    /**
     * Each Summary in this list carries its own reason code counts.
     */
    public val summaries: List<Summary>? = builder.summaries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var aggregatedSavingsOpportunity: SavingsOpportunity? = null
        public var currentPerformanceRiskRatings: CurrentPerformanceRiskRatings? = null
        public var idleSavingsOpportunity: SavingsOpportunity? = null
        public var idleSummaries: List<IdleSummary>? = null
        public var inferredWorkloadSavings: List<InferredWorkloadSaving>? = null
        public var recommendationResourceType: RecommendationSourceType? = null
        public var savingsOpportunity: SavingsOpportunity? = null
        public var summaries: List<Summary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationSummary = RecommendationSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
