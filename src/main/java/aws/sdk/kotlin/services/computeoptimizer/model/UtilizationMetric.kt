/*
 * Holds a metric name, a statistic and its value. It is built by applying the caller's block to a
 * new Builder and passing that builder to the private constructor.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One statistic of a metric's use.
 */
public class UtilizationMetric private constructor(builder: Builder) {
    public val name: MetricName? = builder.name
    public val statistic: MetricStatistic? = builder.statistic
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UtilizationMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: MetricName? = null
        public var statistic: MetricStatistic? = null
        /**
         * Defaults to 0.0 while name and statistic default to null, so a metric with no value set
         * still reads as 0.0.
         */
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UtilizationMetric = UtilizationMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
