/*
 * Pairs a headroom and a threshold for one metric preference. Both are nullable and set through
 * the invoke block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The threshold and headroom of a utilization preference.
 */
public class CustomizableMetricParameters private constructor(builder: Builder) {
    /**
     * Either may be set without the other, since nothing here requires both. An unset one reads
     * null.
     */
    public val headroom: CustomizableMetricHeadroom? = builder.headroom
    public val threshold: CustomizableMetricThreshold? = builder.threshold

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomizableMetricParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Both builder fields start null and are copied as they stand by build.
         */
        public var headroom: CustomizableMetricHeadroom? = null
        public var threshold: CustomizableMetricThreshold? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomizableMetricParameters = CustomizableMetricParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
