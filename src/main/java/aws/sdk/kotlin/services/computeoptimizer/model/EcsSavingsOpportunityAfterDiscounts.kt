/*
 * Holds an optional ECS monthly savings object and a Double percentage; invoke creates a Builder,
 * applies the caller's block and passes the builder to the private constructor, so outside this
 * module invoke is the only way to get one.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The savings of an ECS service option once discounts are taken off.
 */
public class EcsSavingsOpportunityAfterDiscounts private constructor(builder: Builder) {
    public val estimatedMonthlySavings: EcsEstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * Defaults to 0.0 when the block leaves it unset.
     */
    public val savingsOpportunityPercentage: kotlin.Double = builder.savingsOpportunityPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsSavingsOpportunityAfterDiscounts = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlySavings: EcsEstimatedMonthlySavings? = null
        public var savingsOpportunityPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsSavingsOpportunityAfterDiscounts = EcsSavingsOpportunityAfterDiscounts(this)

        /**
         * Hands back the same builder without touching either field.
         */
        internal fun correctErrors(): Builder = this
    }
}
