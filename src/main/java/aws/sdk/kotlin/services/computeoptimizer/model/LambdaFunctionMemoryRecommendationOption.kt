/*
 * Holds one memory size option as read-only properties, created through the companion invoke. It
 * applies the caller's block to a fresh Builder and calls build, whose private constructor copies
 * each field once. The list and savings fields stay null when unset.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One proposed memory size for a Lambda function, with its rank and savings.
 */
public class LambdaFunctionMemoryRecommendationOption private constructor(builder: Builder) {
    /**
     * Defaults to 0 in the builder, so an option built without a size reads 0 rather than absent.
     */
    public val memorySize: kotlin.Int = builder.memorySize
    public val projectedUtilizationMetrics: List<LambdaFunctionMemoryProjectedMetric>? = builder.projectedUtilizationMetrics
    /**
     * Also defaults to 0: LambdaFunctionMemoryRecommendationOption { memorySize = 1024 } yields
     * memorySize 1024 and rank 0.
     */
    public val rank: kotlin.Int = builder.rank
    public val savingsOpportunity: SavingsOpportunity? = builder.savingsOpportunity
    public val savingsOpportunityAfterDiscounts: LambdaSavingsOpportunityAfterDiscounts? = builder.savingsOpportunityAfterDiscounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionMemoryRecommendationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var memorySize: kotlin.Int = 0
        public var projectedUtilizationMetrics: List<LambdaFunctionMemoryProjectedMetric>? = null
        public var rank: kotlin.Int = 0
        public var savingsOpportunity: SavingsOpportunity? = null
        public var savingsOpportunityAfterDiscounts: LambdaSavingsOpportunityAfterDiscounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaFunctionMemoryRecommendationOption = LambdaFunctionMemoryRecommendationOption(this)

        internal fun correctErrors(): Builder = this
    }
}
