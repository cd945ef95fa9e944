/*
 * Pairs an optional monthly amount with a percentage, created only through the companion invoke.
 * The caller's block fills a fresh Builder, and build copies both fields into read-only
 * properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The savings of a Lambda function option once discounts are taken off.
 */
public class LambdaSavingsOpportunityAfterDiscounts private constructor(builder: Builder) {
    public val estimatedMonthlySavings: LambdaEstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * Non-null with a 0.0 default, so an unset percentage reads the same as a real 0.0.
     */
    public val savingsOpportunityPercentage: kotlin.Double = builder.savingsOpportunityPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaSavingsOpportunityAfterDiscounts = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlySavings: LambdaEstimatedMonthlySavings? = null
        public var savingsOpportunityPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaSavingsOpportunityAfterDiscounts = LambdaSavingsOpportunityAfterDiscounts(this)

        internal fun correctErrors(): Builder = this
    }
}
