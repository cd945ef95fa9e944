/*
 * Pairs an optional metric name and statistic with a Double value, set through a Builder block
 * that invoke runs before build copies the fields into read-only properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One utilization metric of an EBS volume.
 */
public class EbsUtilizationMetric private constructor(builder: Builder) {
    public val name: EbsMetricName? = builder.name
    public val statistic: EbsMetricStatistic? = builder.statistic
    /**
     * Reads 0.0 when the block never set value, so an unset value and a measured zero look the
     * same.
     */
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsUtilizationMetric = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: EbsMetricName? = null
        public var statistic: EbsMetricStatistic? = null
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsUtilizationMetric = EbsUtilizationMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
