/*
 * Holds a GPU count and the memory of each GPU in MiB as non-null Ints, built from a Builder that
 * invoke fills with a caller block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A GPU count and the memory of each GPU.
 */
public class Gpu private constructor(builder: Builder) {
    public val gpuCount: kotlin.Int = builder.gpuCount
    public val gpuMemorySizeInMib: kotlin.Int = builder.gpuMemorySizeInMib

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Gpu = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to 0, so a Gpu whose block never set the count reads the same as one with zero
         * GPUs.
         */
        public var gpuCount: kotlin.Int = 0
        public var gpuMemorySizeInMib: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Gpu = Gpu(this)

        internal fun correctErrors(): Builder = this
    }
}
