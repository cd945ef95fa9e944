/*
 * Holds the settings of one Lambda function export request, the same six fields as the ECS service
 * request but with Lambda-specific field and filter types. invoke creates a Builder, runs the
 * caller's block on it and calls build, which passes the builder to the private constructor; any
 * field the block skips stays null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for Lambda function recommendations to be exported to a bucket.
 */
public class ExportLambdaFunctionRecommendationsRequest private constructor(builder: Builder) {
    /**
     * The list reference is kept as given, so if a mutable list is changed after build, the
     * instance sees the change.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val fieldsToExport: List<ExportableLambdaFunctionField>? = builder.fieldsToExport
    public val fileFormat: FileFormat? = builder.fileFormat
    public val filters: List<LambdaFunctionRecommendationFilter>? = builder.filters
    public val includeMemberAccounts: kotlin.Boolean? = builder.includeMemberAccounts
    public val s3DestinationConfig: S3DestinationConfig? = builder.s3DestinationConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportLambdaFunctionRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var fieldsToExport: List<ExportableLambdaFunctionField>? = null
        public var fileFormat: FileFormat? = null
        public var filters: List<LambdaFunctionRecommendationFilter>? = null
        public var includeMemberAccounts: kotlin.Boolean? = null
        public var s3DestinationConfig: S3DestinationConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportLambdaFunctionRecommendationsRequest = ExportLambdaFunctionRecommendationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
