/*
 * Groups two optional preference values, built only through the companion invoke. A new Builder
 * takes the caller's block, and build passes it to the private constructor, which copies
 * lookBackPeriod and savingsEstimationMode into read-only properties that stay null when unset.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The recommendation preferences that applied to a Lambda function.
 */
public class LambdaEffectiveRecommendationPreferences private constructor(builder: Builder) {
    public val lookBackPeriod: LookBackPeriodPreference? = builder.lookBackPeriod
    public val savingsEstimationMode: LambdaSavingsEstimationMode? = builder.savingsEstimationMode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaEffectiveRecommendationPreferences = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lookBackPeriod: LookBackPeriodPreference? = null
        public var savingsEstimationMode: LambdaSavingsEstimationMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaEffectiveRecommendationPreferences = LambdaEffectiveRecommendationPreferences(this)

        /**
         * Returns the builder untouched, so a null field stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
