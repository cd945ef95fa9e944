/*
 * Wraps one optional source value, built through the companion invoke. A fresh Builder receives
 * the caller's block, then build passes it to the private constructor, which reads source into a
 * val that stays null if the block never set it.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Says where the savings of an instance recommendation were estimated from.
 */
public class InstanceSavingsEstimationMode private constructor(builder: Builder) {
    public val source: InstanceSavingsEstimationModeSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceSavingsEstimationMode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var source: InstanceSavingsEstimationModeSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceSavingsEstimationMode = InstanceSavingsEstimationMode(this)

        /**
         * Returns this builder as it is, with nothing altered.
         */
        internal fun correctErrors(): Builder = this
    }
}
