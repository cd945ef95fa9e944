/*
 * Holds a nullable list of CPU vendor architectures. It is built by applying the caller's block to
 * a new Builder and passing that builder to the private constructor.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Preferences sent with a request that shape the recommendations it gets.
 */
public class RecommendationPreferences private constructor(builder: Builder) {
    public val cpuVendorArchitectures: List<CpuVendorArchitecture>? = builder.cpuVendorArchitectures

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationPreferences = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Left null when the block does not set it, which is not the same as an empty list.
         */
        public var cpuVendorArchitectures: List<CpuVendorArchitecture>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationPreferences = RecommendationPreferences(this)

        internal fun correctErrors(): Builder = this
    }
}
