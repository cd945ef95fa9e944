/*
 * Holds a monthly savings amount and a percentage. An inline invoke builds it by running the
 * caller's block on a new Builder and then calling build.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What a recommendation option could save, as a share and as a monthly amount.
 */
public class SavingsOpportunity private constructor(builder: Builder) {
    public val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings
    public val savingsOpportunityPercentage: kotlin.Double = builder.savingsOpportunityPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SavingsOpportunity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlySavings: EstimatedMonthlySavings? = null
        /**
         * Defaults to 0.0, so an unset percentage cannot be told apart from an explicit zero.
         */
        public var savingsOpportunityPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SavingsOpportunity = SavingsOpportunity(this)

        internal fun correctErrors(): Builder = this
    }
}
