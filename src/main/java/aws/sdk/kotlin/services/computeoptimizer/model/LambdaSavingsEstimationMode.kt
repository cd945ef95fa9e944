/*
 * Wraps one optional source, built through the companion invoke. A new Builder takes the caller's
 * block, and build hands it to the private constructor. That constructor reads source into a val,
 * which is null if the block never set it.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Says where the savings of a Lambda function recommendation were estimated from.
 */
public class LambdaSavingsEstimationMode private constructor(builder: Builder) {
    public val source: LambdaSavingsEstimationModeSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaSavingsEstimationMode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var source: LambdaSavingsEstimationModeSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaSavingsEstimationMode = LambdaSavingsEstimationMode(this)

        internal fun correctErrors(): Builder = this
    }
}
