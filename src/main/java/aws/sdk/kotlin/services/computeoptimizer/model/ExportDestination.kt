/*
 * Wraps an optional S3 destination; invoke creates a Builder, runs the caller's block on it and
 * calls build, so s3 is null whenever the block does not set it.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the files of an export job were written.
 */
public class ExportDestination private constructor(builder: Builder) {
    public val s3: S3Destination? = builder.s3

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportDestination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3: S3Destination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportDestination = ExportDestination(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
