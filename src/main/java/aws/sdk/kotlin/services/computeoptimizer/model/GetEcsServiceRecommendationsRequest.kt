/*
 * Carries the inputs of one ECS service recommendations call. Unlike the instance and volume
 * requests, its filters are EcsServiceRecommendationFilter rather than Filter. invoke runs a block
 * on a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetECSServiceRecommendations.
 */
public class GetEcsServiceRecommendationsRequest private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    /**
     * The builder's list reference is kept as it is, so mutating the list after build changes this
     * request.
     */
    public val filters: List<EcsServiceRecommendationFilter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val serviceArns: List<kotlin.String>? = builder.serviceArns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEcsServiceRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var filters: List<EcsServiceRecommendationFilter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var serviceArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEcsServiceRecommendationsRequest = GetEcsServiceRecommendationsRequest(this)

        /**
         * Leaves every null field null and returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
