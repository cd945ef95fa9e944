/*
 * Pairs a key with a value. It is built by running the caller's block on a new Builder and handing
 * that builder to the private constructor, which reads both properties once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value pair attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    /**
     * Nullable on its own, so a tag may have a key and no value.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder = this
    }
}
