/*
 * Pairs a finding reason code with a count. It is built by running the caller's block on a new
 * Builder and passing that builder to the private constructor.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many resources have one finding reason code.
 */
public class ReasonCodeSummary private constructor(builder: Builder) {
    public val name: FindingReasonCode? = builder.name
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReasonCodeSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: FindingReasonCode? = null
        /**
         * Defaults to 0.0, so a count that was never set reads the same as an explicit zero.
         */
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReasonCodeSummary = ReasonCodeSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
