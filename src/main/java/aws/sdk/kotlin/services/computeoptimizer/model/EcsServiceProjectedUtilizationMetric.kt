/*
 * Describes one projected ECS metric as a name, a statistic and a lower and an upper Double bound,
 * set by the caller's block inside invoke and fixed into read-only properties by build.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The expected range of one utilization metric of an ECS service under an option.
 */
public class EcsServiceProjectedUtilizationMetric private constructor(builder: Builder) {
    /**
     * Taken as set, with no ordering check against upperBoundValue, so lower 80.0 with upper 20.0
     * builds without error.
     */
    public val lowerBoundValue: kotlin.Double = builder.lowerBoundValue
    public val name: EcsServiceMetricName? = builder.name
    public val statistic: EcsServiceMetricStatistic? = builder.statistic
    public val upperBoundValue: kotlin.Double = builder.upperBoundValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsServiceProjectedUtilizationMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lowerBoundValue: kotlin.Double = 0.0
        public var name: EcsServiceMetricName? = null
        public var statistic: EcsServiceMetricStatistic? = null
        /**
         * An unset bound reads 0.0.
         */
        public var upperBoundValue: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsServiceProjectedUtilizationMetric = EcsServiceProjectedUtilizationMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
