package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an instance's metrics from an external provider. This client reads none of its
 * members, so it holds none.
 */
public class ExternalMetricStatus private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExternalMetricStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExternalMetricStatus = ExternalMetricStatus(this)

        /**
         * Returns the same builder untouched. With no members there is nothing to default or
         * repair.
         */
        internal fun correctErrors(): Builder = this
    }
}
