/*
 * Holds one page of ECS service recommendations, the errors for services without one, and a
 * continuation token. Each is taken from a Builder that the caller's block fills in invoke.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetECSServiceRecommendations.
 */
public class GetEcsServiceRecommendationsResponse private constructor(builder: Builder) {
    /**
     * Null if the block never set it; an empty list stays empty.
     */
    public val ecsServiceRecommendations: List<EcsServiceRecommendation>? = builder.ecsServiceRecommendations
    public val errors: List<GetRecommendationError>? = builder.errors
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEcsServiceRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ecsServiceRecommendations: List<EcsServiceRecommendation>? = null
        public var errors: List<GetRecommendationError>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEcsServiceRecommendationsResponse = GetEcsServiceRecommendationsResponse(this)

        /**
         * A no-op on the builder; it neither validates fields nor fills in defaults.
         */
        internal fun correctErrors(): Builder = this
    }
}
