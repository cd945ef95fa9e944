/*
 * Holds one measured value with its name and statistic, made through the companion invoke. The
 * invoke runs the caller's block on a fresh Builder, and build copies the three fields into
 * read-only properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One measured utilization value of a Lambda function.
 */
public class LambdaFunctionUtilizationMetric private constructor(builder: Builder) {
    public val name: LambdaFunctionMetricName? = builder.name
    public val statistic: LambdaFunctionMetricStatistic? = builder.statistic
    /**
     * Non-null with a 0.0 default, so a metric built without a value reads 0.0.
     */
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionUtilizationMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: LambdaFunctionMetricName? = null
        public var statistic: LambdaFunctionMetricStatistic? = null
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaFunctionUtilizationMetric = LambdaFunctionUtilizationMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
