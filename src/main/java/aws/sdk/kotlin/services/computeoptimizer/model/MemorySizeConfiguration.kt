/*
 * Holds two memory amounts as read-only Ints, created through the companion invoke. The invoke
 * applies the caller's block to a fresh Builder and calls build.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The memory limit and soft reservation of a container.
 */
public class MemorySizeConfiguration private constructor(builder: Builder) {
    public val memory: kotlin.Int = builder.memory
    /**
     * Both fields default to 0, so a block that sets only memory leaves memoryReservation at 0.
     */
    public val memoryReservation: kotlin.Int = builder.memoryReservation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MemorySizeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var memory: kotlin.Int = 0
        public var memoryReservation: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MemorySizeConfiguration = MemorySizeConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
