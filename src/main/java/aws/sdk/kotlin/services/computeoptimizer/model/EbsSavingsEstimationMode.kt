/*
 * Holds one optional estimation source, built through a DSL block: invoke makes a Builder, runs
 * the caller's block on it, then build hands the builder to the private constructor, which reads
 * source once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the savings of an EBS volume recommendation are estimated.
 */
public class EbsSavingsEstimationMode private constructor(builder: Builder) {
    public val source: EbsSavingsEstimationModeSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsSavingsEstimationMode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var source: EbsSavingsEstimationModeSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsSavingsEstimationMode = EbsSavingsEstimationMode(this)

        /**
         * Returns the same builder with source left as set.
         */
        internal fun correctErrors(): Builder = this
    }
}
