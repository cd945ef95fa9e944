/*
 * Pairs a ScopeName with a string value. It is built by applying the caller's block to a new
 * Builder and passing that builder to the private constructor, which reads both properties once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The level, and the account or resource, that a set of preferences applies to.
 */
public class Scope private constructor(builder: Builder) {
    public val name: ScopeName? = builder.name
    /**
     * A plain string, unlike name; null when not set.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Scope = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: ScopeName? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Scope = Scope(this)

        internal fun correctErrors(): Builder = this
    }
}
