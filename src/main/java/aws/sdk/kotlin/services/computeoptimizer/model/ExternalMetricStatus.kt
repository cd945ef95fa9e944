package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an instance's metrics from an external provider.
 */
public class ExternalMetricStatus private constructor(builder: Builder) {
    public val statusCode: ExternalMetricStatusCode? = builder.statusCode
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExternalMetricStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var statusCode: ExternalMetricStatusCode? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExternalMetricStatus = ExternalMetricStatus(this)

        internal fun correctErrors(): Builder = this
    }
}
