/*
 * Gathers the settings of one instance export request: accounts, fields, file format, filters,
 * member-account flag, recommendation preferences and the S3 target. invoke runs the caller's
 * block on a fresh Builder and build passes it to the private constructor, which reads each field
 * once; fields the block skips stay null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for instance recommendations to be exported to a bucket.
 */
public class ExportEc2InstanceRecommendationsRequest private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val fieldsToExport: List<ExportableInstanceField>? = builder.fieldsToExport
    public val fileFormat: FileFormat? = builder.fileFormat
    public val filters: List<Filter>? = builder.filters
    /**
     * A nullable Boolean, so null, meaning never set, stays distinct from an explicit false.
     */
    public val includeMemberAccounts: kotlin.Boolean? = builder.includeMemberAccounts
    public val recommendationPreferences: RecommendationPreferences? = builder.recommendationPreferences
    /**
     * Nothing in build requires this to be set; an empty block yields a request with
     * s3DestinationConfig null.
     */
    public val s3DestinationConfig: S3DestinationConfig? = builder.s3DestinationConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportEc2InstanceRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var fieldsToExport: List<ExportableInstanceField>? = null
        public var fileFormat: FileFormat? = null
        public var filters: List<Filter>? = null
        public var includeMemberAccounts: kotlin.Boolean? = null
        public var recommendationPreferences: RecommendationPreferences? = null
        public var s3DestinationConfig: S3DestinationConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportEc2InstanceRecommendationsRequest = ExportEc2InstanceRecommendationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
