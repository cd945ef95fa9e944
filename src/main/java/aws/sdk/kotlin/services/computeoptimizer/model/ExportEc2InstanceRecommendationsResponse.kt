/*
 * Carries the export job id and its S3 destination, both nullable; invoke builds the object by
 * running the caller's block on a Builder and then calling build.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The id of the instance export job and where its files go.
 */
public class ExportEc2InstanceRecommendationsResponse private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId
    /**
     * Uses the same S3Destination type that ExportDestination wraps.
     */
    public val s3Destination: S3Destination? = builder.s3Destination

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportEc2InstanceRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null
        public var s3Destination: S3Destination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportEc2InstanceRecommendationsResponse = ExportEc2InstanceRecommendationsResponse(this)

        /**
         * Returns the builder with both fields as set.
         */
        internal fun correctErrors(): Builder = this
    }
}
