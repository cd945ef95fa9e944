/*
 * Holds a finding, its count and the ReasonCodeSummary entries behind it. It is built by applying
 * the caller's block to a new Builder and passing that builder to the private constructor.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many resources have one finding, with the reason codes behind it.
 */
public class Summary private constructor(builder: Builder) {
    public val name: Finding? = builder.name
    public val reasonCodeSummaries: List<ReasonCodeSummary>? = builder.reasonCodeSummaries
    public val value: kotlin.Double = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Summary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: Finding? = null
        public var reasonCodeSummaries: List<ReasonCodeSummary>? = null
        /**
         * Defaults to 0.0. The count is a Double, like ReasonCodeSummary.value, so an unset count
         * and a zero count look the same.
         */
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Summary = Summary(this)

        internal fun correctErrors(): Builder = this
    }
}
