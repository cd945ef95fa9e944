/*
 * Describes one proposed ECS setting: integer cpu and memory, per-container recommendations,
 * projected metrics and savings before and after discounts. invoke runs the caller's block on a
 * new Builder and build copies each field into a read-only property.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One proposed CPU and memory setting for an ECS service, with its containers and savings.
 */
public class EcsServiceRecommendationOption private constructor(builder: Builder) {
    public val containerRecommendations: List<ContainerRecommendation>? = builder.containerRecommendations
    /**
     * An Int defaulting to 0, so an option whose block sets only memory = 2048 reads cpu 0.
     */
    public val cpu: kotlin.Int = builder.cpu
    public val memory: kotlin.Int = builder.memory
    public val projectedUtilizationMetrics: List<EcsServiceProjectedUtilizationMetric>? = builder.projectedUtilizationMetrics
    public val savingsOpportunity: SavingsOpportunity? = builder.savingsOpportunity
    public val savingsOpportunityAfterDiscounts: EcsSavingsOpportunityAfterDiscounts? = builder.savingsOpportunityAfterDiscounts

    public companion object {
        /**
         * When the block assigns cpu twice, say 256 then 512, the last value, 512, is what build
         * reads.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsServiceRecommendationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerRecommendations: List<ContainerRecommendation>? = null
        public var cpu: kotlin.Int = 0
        public var memory: kotlin.Int = 0
        public var projectedUtilizationMetrics: List<EcsServiceProjectedUtilizationMetric>? = null
        public var savingsOpportunity: SavingsOpportunity? = null
        public var savingsOpportunityAfterDiscounts: EcsSavingsOpportunityAfterDiscounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsServiceRecommendationOption = EcsServiceRecommendationOption(this)

        /**
         * Leaves every field as set.
         */
        internal fun correctErrors(): Builder = this
    }
}
