/*
 * Holds one page of EC2 instance recommendations, the errors for instances without one, and a
 * continuation token. All are set through a Builder that invoke fills with a caller block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetEC2InstanceRecommendations.
 */
public class GetEc2InstanceRecommendationsResponse private constructor(builder: Builder) {
    /**
     * This is the builder's list reference, not a copy.
     */
    public val errors: List<GetRecommendationError>? = builder.errors
    /**
     * Null when never set, which is distinct from an empty list.
     */
    public val instanceRecommendations: List<InstanceRecommendation>? = builder.instanceRecommendations
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEc2InstanceRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errors: List<GetRecommendationError>? = null
        public var instanceRecommendations: List<InstanceRecommendation>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEc2InstanceRecommendationsResponse = GetEc2InstanceRecommendationsResponse(this)

        /**
         * Returns this builder without touching any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
