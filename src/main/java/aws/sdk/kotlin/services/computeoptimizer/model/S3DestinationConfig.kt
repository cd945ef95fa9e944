/*
 * Holds the bucket and key prefix for an export. It is built by running the caller's block on a
 * new Builder and handing that builder to the private constructor.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bucket and key prefix that an export is written under.
 */
public class S3DestinationConfig private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    /**
     * A prefix, unlike the full keys in S3Destination; null when the block leaves it unset.
     */
    public val keyPrefix: kotlin.String? = builder.keyPrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3DestinationConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var keyPrefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3DestinationConfig = S3DestinationConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
