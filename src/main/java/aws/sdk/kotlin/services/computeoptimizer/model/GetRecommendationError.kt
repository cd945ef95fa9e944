/*
 * Describes why one resource got no recommendation with a code, the resource's identifier and a
 * message. All three are optional strings taken from a Builder that invoke fills with a caller
 * block.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error met while getting the recommendation of one resource.
 */
public class GetRecommendationError private constructor(builder: Builder) {
    /**
     * A plain String rather than a sealed type, so any code text is kept exactly as given.
     */
    public val code: kotlin.String? = builder.code
    public val identifier: kotlin.String? = builder.identifier
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRecommendationError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRecommendationError = GetRecommendationError(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
