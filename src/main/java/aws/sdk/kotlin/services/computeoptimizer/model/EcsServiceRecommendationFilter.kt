/*
 * Pairs an optional filter name with a list of string values, built by running the caller's block
 * on a fresh Builder inside invoke.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Narrows the ECS service recommendations that a request returns.
 */
public class EcsServiceRecommendationFilter private constructor(builder: Builder) {
    public val name: EcsServiceRecommendationFilterName? = builder.name
    /**
     * Kept as given, so duplicate or empty strings in the list pass through to the instance
     * unchanged.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsServiceRecommendationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: EcsServiceRecommendationFilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsServiceRecommendationFilter = EcsServiceRecommendationFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
