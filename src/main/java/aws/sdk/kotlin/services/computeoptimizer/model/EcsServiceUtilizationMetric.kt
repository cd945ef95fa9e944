/*
 * Holds one measured ECS metric as an optional name and statistic plus a Double value, filled in
 * through a Builder block and fixed once build runs.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One measured utilization value of an ECS service.
 */
public class EcsServiceUtilizationMetric private constructor(builder: Builder) {
    public val name: EcsServiceMetricName? = builder.name
    public val statistic: EcsServiceMetricStatistic? = builder.statistic
    /**
     * Reads 0.0 when unset; no range is enforced, so negative values pass through too.
     */
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsServiceUtilizationMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: EcsServiceMetricName? = null
        public var statistic: EcsServiceMetricStatistic? = null
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsServiceUtilizationMetric = EcsServiceUtilizationMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
