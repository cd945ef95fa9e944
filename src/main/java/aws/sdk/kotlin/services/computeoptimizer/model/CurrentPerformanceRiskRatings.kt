/*
 * Four counters, one per risk level. All are Long and read 0 when unset, never null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many resources sit at each level of current performance risk.
 */
public class CurrentPerformanceRiskRatings private constructor(builder: Builder) {
    /**
     * Because a missing level reads as 0, the four can be summed directly. For example, high 2 and
     * medium 3 with the rest unset totals 5.
     */
    public val high: kotlin.Long = builder.high
    public val low: kotlin.Long = builder.low
    public val medium: kotlin.Long = builder.medium
    public val veryLow: kotlin.Long = builder.veryLow

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CurrentPerformanceRiskRatings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Long defaults of 0L are copied into the built object unchanged.
         */
        public var high: kotlin.Long = 0L
        public var low: kotlin.Long = 0L
        public var medium: kotlin.Long = 0L
        public var veryLow: kotlin.Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CurrentPerformanceRiskRatings = CurrentPerformanceRiskRatings(this)

        internal fun correctErrors(): Builder = this
    }
}
