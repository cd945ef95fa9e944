/*
 * Holds one metric as a name, a statistic and a number, made through the companion invoke. A fresh
 * Builder gets the caller's block, and build copies the three fields into read-only properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One expected metric value of a Lambda function at a proposed memory size.
 */
public class LambdaFunctionMemoryProjectedMetric private constructor(builder: Builder) {
    public val name: LambdaFunctionMemoryMetricName? = builder.name
    public val statistic: LambdaFunctionMemoryMetricStatistic? = builder.statistic
    /**
     * Non-null with a 0.0 default, so a metric built with only name and statistic set reads 0.0.
     */
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionMemoryProjectedMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: LambdaFunctionMemoryMetricName? = null
        public var statistic: LambdaFunctionMemoryMetricStatistic? = null
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaFunctionMemoryProjectedMetric = LambdaFunctionMemoryProjectedMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
