/*
 * Pairs an optional currency with a Double amount, set through a Builder block that invoke runs
 * before build reads both fields into read-only properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A monthly saving amount and its currency.
 */
public class EstimatedMonthlySavings private constructor(builder: Builder) {
    public val currency: Currency? = builder.currency
    /**
     * Stays 0.0 unless set, so a savings object built with only a currency reads 0.0.
     */
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EstimatedMonthlySavings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currency: Currency? = null
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EstimatedMonthlySavings = EstimatedMonthlySavings(this)

        internal fun correctErrors(): Builder = this
    }
}
