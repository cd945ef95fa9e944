/*
 * Holds one page of EBS volume recommendations, the errors for volumes that got none, and a token.
 * It is built from a Builder that invoke fills through a caller block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetEBSVolumeRecommendations.
 */
public class GetEbsVolumeRecommendationsResponse private constructor(builder: Builder) {
    public val errors: List<GetRecommendationError>? = builder.errors
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Shares the builder's list reference, so later changes to a mutable list passed in are
     * visible here.
     */
    public val volumeRecommendations: List<VolumeRecommendation>? = builder.volumeRecommendations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEbsVolumeRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errors: List<GetRecommendationError>? = null
        public var nextToken: kotlin.String? = null
        public var volumeRecommendations: List<VolumeRecommendation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEbsVolumeRecommendationsResponse = GetEbsVolumeRecommendationsResponse(this)

        /**
         * Does nothing and returns the receiver.
         */
        internal fun correctErrors(): Builder = this
    }
}
