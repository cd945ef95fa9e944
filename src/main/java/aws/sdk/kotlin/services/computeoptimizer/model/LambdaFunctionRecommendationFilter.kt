/*
 * Pairs a filter name with a list of values, built through the companion invoke. The caller's
 * block fills a fresh Builder, and build copies both fields into read-only properties.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Narrows the Lambda function recommendations that a request returns.
 */
public class LambdaFunctionRecommendationFilter private constructor(builder: Builder) {
    public val name: LambdaFunctionRecommendationFilterName? = builder.name
    /**
     * Null when unset; the class does not treat an empty list differently.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionRecommendationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: LambdaFunctionRecommendationFilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaFunctionRecommendationFilter = LambdaFunctionRecommendationFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
