/*
 * Describes an export job through seven nullable properties, each read from the Builder when build
 * calls the private constructor. invoke creates the Builder, applies the caller's block, then
 * builds, so any property the block leaves alone stays null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One export job, as the service describes it.
 */
public class RecommendationExportJob private constructor(builder: Builder) {
    /**
     * Both timestamps are runtime Instant values rather than strings; null means the field was not
     * set.
     */
    public val creationTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTimestamp
    public val destination: ExportDestination? = builder.destination
    public val failureReason: kotlin.String? = builder.failureReason
    public val jobId: kotlin.String? = builder.jobId
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp
    public val resourceType: ResourceType? = builder.resourceType
    public val status: JobStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationExportJob = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var destination: ExportDestination? = null
        public var failureReason: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var resourceType: ResourceType? = null
        public var status: JobStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads every property once, so reassigning a builder property afterwards does not change
         * the job already built.
         */
        @PublishedApi
        internal fun build(): RecommendationExportJob = RecommendationExportJob(this)

        internal fun correctErrors(): Builder = this
    }
}
