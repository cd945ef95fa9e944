/*
 * Pairs a customizable metric name with its parameters. invoke runs the caller's block on a new
 * Builder, and build passes it to the private constructor, which reads both properties once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How one metric's use is measured when sizing a resource.
 */
public class UtilizationPreference private constructor(builder: Builder) {
    public val metricName: CustomizableMetricName? = builder.metricName
    public val metricParameters: CustomizableMetricParameters? = builder.metricParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UtilizationPreference = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metricName: CustomizableMetricName? = null
        /**
         * Null when unset; nothing in this class checks that it matches metricName.
         */
        public var metricParameters: CustomizableMetricParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UtilizationPreference = UtilizationPreference(this)

        internal fun correctErrors(): Builder = this
    }
}
