/*
 * Pairs an idle finding with a Double count, built from a Builder that invoke fills with a caller
 * block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many resources have one idle finding.
 */
public class IdleSummary private constructor(builder: Builder) {
    public val name: IdleFinding? = builder.name
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdleSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: IdleFinding? = null
        /**
         * Defaults to 0.0, so an unset count reads the same as a real zero.
         */
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdleSummary = IdleSummary(this)

        /**
         * A no-op that returns this builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
