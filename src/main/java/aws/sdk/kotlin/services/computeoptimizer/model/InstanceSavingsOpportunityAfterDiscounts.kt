/*
 * Pairs an optional monthly amount with a percentage, built only through the companion invoke. The
 * block fills a fresh Builder, and build hands it to the private constructor, which copies both
 * fields into read-only properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What an instance recommendation option could save once discounts are counted.
 */
public class InstanceSavingsOpportunityAfterDiscounts private constructor(builder: Builder) {
    public val estimatedMonthlySavings: InstanceEstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * Non-null with a 0.0 default, so an unset percentage cannot be told apart from a real 0.0.
     */
    public val savingsOpportunityPercentage: kotlin.Double = builder.savingsOpportunityPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceSavingsOpportunityAfterDiscounts = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlySavings: InstanceEstimatedMonthlySavings? = null
        public var savingsOpportunityPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceSavingsOpportunityAfterDiscounts = InstanceSavingsOpportunityAfterDiscounts(this)

        internal fun correctErrors(): Builder = this
    }
}
