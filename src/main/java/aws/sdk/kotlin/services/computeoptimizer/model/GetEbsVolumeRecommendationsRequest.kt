/*
 * Carries the inputs of one EBS volume recommendations call. It is built by running the caller's
 * block on a fresh Builder, and the private constructor reads each builder field once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetEBSVolumeRecommendations.
 */
public class GetEbsVolumeRecommendationsRequest private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds
    public val filters: List<Filter>? = builder.filters
    /**
     * A nullable Int: no default page size is supplied when the block leaves it unset, and no
     * range is enforced here.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val volumeArns: List<kotlin.String>? = builder.volumeArns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEbsVolumeRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null
        public var filters: List<Filter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var volumeArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * This is the only way to get an instance, since the class constructor is private.
         */
        @PublishedApi
        internal fun build(): GetEbsVolumeRecommendationsRequest = GetEbsVolumeRecommendationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
