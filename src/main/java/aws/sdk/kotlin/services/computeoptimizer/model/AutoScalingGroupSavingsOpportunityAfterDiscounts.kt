/*
 * Holds a percentage and a monthly amount for one option's savings after discounts, built through
 * the invoke block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What an Auto Scaling group option could save once discounts are counted.
 */
public class AutoScalingGroupSavingsOpportunityAfterDiscounts private constructor(builder: Builder) {
    /**
     * Null when unset. The amount inside it has its own 0.0 default.
     */
    public val estimatedMonthlySavings: AutoScalingGroupEstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * A plain Double defaulting to 0.0. No range check is made and no link to
     * estimatedMonthlySavings is enforced, so any Double, negative included, is kept.
     */
    public val savingsOpportunityPercentage: kotlin.Double = builder.savingsOpportunityPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingGroupSavingsOpportunityAfterDiscounts = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlySavings: AutoScalingGroupEstimatedMonthlySavings? = null
        public var savingsOpportunityPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingGroupSavingsOpportunityAfterDiscounts = AutoScalingGroupSavingsOpportunityAfterDiscounts(this)

        internal fun correctErrors(): Builder = this
    }
}
