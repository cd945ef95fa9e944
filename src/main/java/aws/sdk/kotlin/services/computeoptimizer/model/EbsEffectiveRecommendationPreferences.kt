/*
 * A read-only pair of preferences, the look-back period and the savings estimation mode, copied
 * from a builder that the invoke block fills.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The recommendation preferences that applied to an EBS volume.
 */
public class EbsEffectiveRecommendationPreferences private constructor(builder: Builder) {
    /**
     * Null when unset, independent of the estimation mode.
     */
    public val lookBackPeriod: LookBackPeriodPreference? = builder.lookBackPeriod
    public val savingsEstimationMode: EbsSavingsEstimationMode? = builder.savingsEstimationMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EbsEffectiveRecommendationPreferences = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lookBackPeriod: LookBackPeriodPreference? = null
        public var savingsEstimationMode: EbsSavingsEstimationMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsEffectiveRecommendationPreferences = EbsEffectiveRecommendationPreferences(this)

        internal fun correctErrors(): Builder = this
    }
}
