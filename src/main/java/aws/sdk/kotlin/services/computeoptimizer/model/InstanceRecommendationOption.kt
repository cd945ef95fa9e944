/*
 * Holds one recommendation option as read-only properties, made only through the companion invoke.
 * It creates an empty Builder, runs the caller's block on it and calls build, whose private
 * constructor reads each builder field once. Setting a builder field later does not change an
 * option already built. All fields but performanceRisk and rank are nullable and stay null when
 * the block leaves them unset.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One instance type recommended for an EC2 instance, with its risk, rank and savings.
 */
public class InstanceRecommendationOption private constructor(builder: Builder) {
    public val instanceGpuInfo: GpuInfo? = builder.instanceGpuInfo
    public val instanceType: kotlin.String? = builder.instanceType
    public val migrationEffort: MigrationEffort? = builder.migrationEffort
    /**
     * Non-null with a 0.0 default in the builder, so an option built without setting it reads 0.0
     * rather than absent.
     */
    public val performanceRisk: kotlin.Double = builder.performanceRisk
    public val platformDifferences: List<PlatformDifference>? = builder.platformDifferences
    public val projectedUtilizationMetrics: List<UtilizationMetric>? = builder.projectedUtilizationMetrics
    /**
     * Defaults to 0 the same way: InstanceRecommendationOption { performanceRisk = 1.0 } gives
     * rank 0 and null for every nullable field.
     */
    public val rank: kotlin.Int = builder.rank
    public val savingsOpportunity: SavingsOpportunity? = builder.savingsOpportunity
    public val savingsOpportunityAfterDiscounts: InstanceSavingsOpportunityAfterDiscounts? = builder.savingsOpportunityAfterDiscounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceRecommendationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceGpuInfo: GpuInfo? = null
        public var instanceType: kotlin.String? = null
        public var migrationEffort: MigrationEffort? = null
        public var performanceRisk: kotlin.Double = 0.0
        public var platformDifferences: List<PlatformDifference>? = null
        public var projectedUtilizationMetrics: List<UtilizationMetric>? = null
        public var rank: kotlin.Int = 0
        public var savingsOpportunity: SavingsOpportunity? = null
        public var savingsOpportunityAfterDiscounts: InstanceSavingsOpportunityAfterDiscounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceRecommendationOption = InstanceRecommendationOption(this)

        /**
         * Returns the same builder unchanged; no field is checked or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
