/*
 * Holds a bucket and two object keys. It is built by applying the caller's block to a new Builder
 * and passing that builder to the private constructor, which reads each of the three properties
 * once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bucket and object keys of an exported file and its metadata file.
 */
public class S3Destination private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val key: kotlin.String? = builder.key
    /**
     * Stored apart from key, and either one may be null independently of the other.
     */
    public val metadataKey: kotlin.String? = builder.metadataKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Destination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var key: kotlin.String? = null
        public var metadataKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Destination = S3Destination(this)

        internal fun correctErrors(): Builder = this
    }
}
