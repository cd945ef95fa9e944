/*
 * Wraps a list of Gpu entries taken from a Builder that invoke fills with a caller block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The GPUs of an instance type.
 */
public class GpuInfo private constructor(builder: Builder) {
    /**
     * This is the builder's list reference, not a copy; null when unset.
     */
    public val gpus: List<Gpu>? = builder.gpus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GpuInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var gpus: List<Gpu>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GpuInfo = GpuInfo(this)

        /**
         * Returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
