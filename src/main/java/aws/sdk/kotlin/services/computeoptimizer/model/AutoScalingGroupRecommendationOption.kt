/*
 * One candidate configuration for an Auto Scaling group. It is built from a builder that the
 * invoke block fills, and holds its projected metrics, risk, rank and savings both before and
 * after discounts.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One option that an Auto Scaling group recommendation offers.
 */
public class AutoScalingGroupRecommendationOption private constructor(builder: Builder) {
    public val configuration: AutoScalingGroupConfiguration? = builder.configuration
    public val instanceGpuInfo: GpuInfo? = builder.instanceGpuInfo
    public val migrationEffort: MigrationEffort? = builder.migrationEffort
    /**
     * Reads 0.0 when unset, the same as an explicit zero risk.
     */
    public val performanceRisk: kotlin.Double = builder.performanceRisk
    public val projectedUtilizationMetrics: List<UtilizationMetric>? = builder.projectedUtilizationMetrics
    /**
     * Defaults to 0 when absent. Under a smallest-rank choice, options ranked 1 and unranked give
     * 0 for the unranked one, so it wins.
     */
    public val rank: kotlin.Int = builder.rank
    /**
     * Null when unset, independent of the after-discounts figure below; either one can be present
     * alone.
     */
    public val savingsOpportunity: SavingsOpportunity? = builder.savingsOpportunity
    public val savingsOpportunityAfterDiscounts: AutoScalingGroupSavingsOpportunityAfterDiscounts? = builder.savingsOpportunityAfterDiscounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingGroupRecommendationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: AutoScalingGroupConfiguration? = null
        public var instanceGpuInfo: GpuInfo? = null
        public var migrationEffort: MigrationEffort? = null
        /**
         * The builder defaults are copied into the built object unchanged, with no range check.
         */
        public var performanceRisk: kotlin.Double = 0.0
        public var projectedUtilizationMetrics: List<UtilizationMetric>? = null
        public var rank: kotlin.Int = 0
        public var savingsOpportunity: SavingsOpportunity? = null
        public var savingsOpportunityAfterDiscounts: AutoScalingGroupSavingsOpportunityAfterDiscounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingGroupRecommendationOption = AutoScalingGroupRecommendationOption(this)

        internal fun correctErrors(): Builder = this
    }
}
