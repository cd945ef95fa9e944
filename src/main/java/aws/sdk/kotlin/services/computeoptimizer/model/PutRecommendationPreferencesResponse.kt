/*
 * Builds an empty response object through a DSL builder. invoke runs the caller's block on a new
 * Builder, and build passes that builder to the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a preferences update, which carries no members.
 */
public class PutRecommendationPreferencesResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutRecommendationPreferencesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutRecommendationPreferencesResponse = PutRecommendationPreferencesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
