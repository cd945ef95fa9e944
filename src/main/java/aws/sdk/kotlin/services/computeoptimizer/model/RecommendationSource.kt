/*
 * Pairs a resource ARN with its source type. invoke runs the caller's block on a new Builder, and
 * build hands it to the private constructor, which reads both properties once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that a recommendation was made for.
 */
public class RecommendationSource private constructor(builder: Builder) {
    public val recommendationSourceArn: kotlin.String? = builder.recommendationSourceArn
    public val recommendationSourceType: RecommendationSourceType? = builder.recommendationSourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recommendationSourceArn: kotlin.String? = null
        /**
         * Typed as RecommendationSourceType, whose fromValue wraps any string in SdkUnknown.
         */
        public var recommendationSourceType: RecommendationSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationSource = RecommendationSource(this)

        internal fun correctErrors(): Builder = this
    }
}
