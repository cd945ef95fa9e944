/*
 * Pairs an estimated monthly saving with the inferred workload types it applies to. Both are
 * optional and come from a Builder that invoke fills with a caller block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The monthly saving that goes with a set of inferred workload types.
 */
public class InferredWorkloadSaving private constructor(builder: Builder) {
    public val estimatedMonthlySavings: EstimatedMonthlySavings? = builder.estimatedMonthlySavings
    /**
     * Shares the builder's list reference; null when unset.
     */
    public val inferredWorkloadTypes: List<InferredWorkloadType>? = builder.inferredWorkloadTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InferredWorkloadSaving = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This Builder has no lambda setter, so an already built EstimatedMonthlySavings is
         * assigned here directly.
         */
        public var estimatedMonthlySavings: EstimatedMonthlySavings? = null
        public var inferredWorkloadTypes: List<InferredWorkloadType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InferredWorkloadSaving = InferredWorkloadSaving(this)

        internal fun correctErrors(): Builder = this
    }
}
