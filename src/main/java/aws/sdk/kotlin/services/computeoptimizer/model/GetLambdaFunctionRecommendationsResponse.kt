/*
 * Holds one page of Lambda function recommendations and a continuation token. Unlike the other
 * recommendation responses here, it has no errors list. It is built through a Builder that invoke
 * fills with a block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetLambdaFunctionRecommendations.
 */
public class GetLambdaFunctionRecommendationsResponse private constructor(builder: Builder) {
    public val lambdaFunctionRecommendations: List<LambdaFunctionRecommendation>? = builder.lambdaFunctionRecommendations
    /**
     * Null when the builder never set it.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLambdaFunctionRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lambdaFunctionRecommendations: List<LambdaFunctionRecommendation>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLambdaFunctionRecommendationsResponse = GetLambdaFunctionRecommendationsResponse(this)

        /**
         * Does nothing but return this builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
