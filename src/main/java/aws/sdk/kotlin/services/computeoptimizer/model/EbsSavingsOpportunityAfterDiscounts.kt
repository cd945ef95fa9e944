/*
 * Carries an optional monthly savings object and a Double percentage, both read from a Builder
 * when build runs; a block that never sets the percentage yields 0.0.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What an EBS volume option could save once discounts are counted.
 */
public class EbsSavingsOpportunityAfterDiscounts private constructor(builder: Builder) {
    public val estimatedMonthlySavings: EbsEstimatedMonthlySavings? = builder.estimatedMonthlySavings
    public val savingsOpportunityPercentage: kotlin.Double = builder.savingsOpportunityPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EbsSavingsOpportunityAfterDiscounts = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlySavings: EbsEstimatedMonthlySavings? = null
        public var savingsOpportunityPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsSavingsOpportunityAfterDiscounts = EbsSavingsOpportunityAfterDiscounts(this)

        internal fun correctErrors(): Builder = this
    }
}
