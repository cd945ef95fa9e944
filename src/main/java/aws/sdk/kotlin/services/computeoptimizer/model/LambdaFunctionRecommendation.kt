/*
 * Holds one function's recommendation as read-only properties, built only through the companion
 * invoke. The invoke creates an empty Builder, runs the caller's block and calls build, whose
 * private constructor reads every builder field once. Reassigning a builder var afterwards leaves
 * the built object as it was. Three fields are non-null with zero defaults, and the rest stay null
 * when unset.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A memory size recommendation for one Lambda function, with its metrics and options.
 */
public class LambdaFunctionRecommendation private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    /**
     * Defaults to 0, so a recommendation built without it cannot be told apart from one that set
     * 0.
     */
    public val currentMemorySize: kotlin.Int = builder.currentMemorySize
    public val currentPerformanceRisk: CurrentPerformanceRisk? = builder.currentPerformanceRisk
    public val effectiveRecommendationPreferences: LambdaEffectiveRecommendationPreferences? = builder.effectiveRecommendationPreferences
    public val finding: LambdaFunctionRecommendationFinding? = builder.finding
    public val findingReasonCodes: List<LambdaFunctionRecommendationFindingReasonCode>? = builder.findingReasonCodes
    public val functionArn: kotlin.String? = builder.functionArn
    /**
     * Nullable; it is null whenever the block does not assign it.
     */
    public val lastRefreshTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRefreshTimestamp
    /**
     * A Double with a 0.0 default, so a block that sets only functionArn yields
     * lookbackPeriodInDays 0.0 and currentMemorySize 0.
     */
    public val lookbackPeriodInDays: kotlin.Double = builder.lookbackPeriodInDays
    public val memorySizeRecommendationOptions: List<LambdaFunctionMemoryRecommendationOption>? = builder.memorySizeRecommendationOptions
    public val tags: List<Tag>? = builder.tags
    public val utilizationMetrics: List<LambdaFunctionUtilizationMetric>? = builder.utilizationMetrics

    public companion object {
        /**
         * Builder().apply(block) runs the block with the builder as receiver, so plain assignments
         * such as accountId = ... set its fields before build is called.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionRecommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var currentMemorySize: kotlin.Int = 0
        public var currentPerformanceRisk: CurrentPerformanceRisk? = null
        public var effectiveRecommendationPreferences: LambdaEffectiveRecommendationPreferences? = null
        public var finding: LambdaFunctionRecommendationFinding? = null
        public var findingReasonCodes: List<LambdaFunctionRecommendationFindingReasonCode>? = null
        public var functionArn: kotlin.String? = null
        public var lastRefreshTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lookbackPeriodInDays: kotlin.Double = 0.0
        public var memorySizeRecommendationOptions: List<LambdaFunctionMemoryRecommendationOption>? = null
        public var tags: List<Tag>? = null
        public var utilizationMetrics: List<LambdaFunctionUtilizationMetric>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaFunctionRecommendation = LambdaFunctionRecommendation(this)

        /**
         * Returns this builder with no field checked or defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
