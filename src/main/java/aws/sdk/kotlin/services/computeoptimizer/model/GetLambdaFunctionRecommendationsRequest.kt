/*
 * Carries the inputs of one Lambda function recommendations call, using
 * LambdaFunctionRecommendationFilter as its filter type. invoke runs a block on a fresh Builder,
 * and the private constructor reads each field once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetLambdaFunctionRecommendations.
 */
public class GetLambdaFunctionRecommendationsRequest private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val filters: List<LambdaFunctionRecommendationFilter>? = builder.filters
    /**
     * Shares the builder's list; nothing checks that the entries are well formed.
     */
    public val functionArns: List<kotlin.String>? = builder.functionArns
    /**
     * Nullable, with no default or bounds applied here.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLambdaFunctionRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var filters: List<LambdaFunctionRecommendationFilter>? = null
        public var functionArns: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLambdaFunctionRecommendationsRequest = GetLambdaFunctionRecommendationsRequest(this)

        /**
         * Returns the builder unchanged, so unset fields reach the request as null.
         */
        internal fun correctErrors(): Builder = this
    }
}
