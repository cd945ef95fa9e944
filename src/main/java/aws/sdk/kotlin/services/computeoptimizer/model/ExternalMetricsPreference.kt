/*
 * Holds at most one external metrics source. The companion's invoke fills a fresh builder through
 * the caller's block, then builds the object from that builder.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The provider whose metrics are used for recommendations.
 */
public class ExternalMetricsPreference private constructor(builder: Builder) {
    /**
     * Null when the block never set source.
     */
    public val source: ExternalMetricsSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExternalMetricsPreference = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var source: ExternalMetricsSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExternalMetricsPreference = ExternalMetricsPreference(this)

        /**
         * Returns the builder unchanged; a missing source is neither filled in nor rejected.
         */
        internal fun correctErrors(): Builder = this
    }
}
