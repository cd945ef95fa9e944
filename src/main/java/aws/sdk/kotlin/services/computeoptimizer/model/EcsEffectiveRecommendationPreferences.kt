/*
 * Holds the look-back period and ECS savings estimation mode that apply to a recommendation, as an
 * immutable value. Instances are made only through Builder, either from the companion's invoke or
 * from copy, and the constructor reads each builder field once. Later changes to that builder
 * therefore do not affect an object already built. equals, hashCode and toString all use both
 * fields, and a field that was never set stays null.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so a Builder is the only way to supply values.
 */
class EcsEffectiveRecommendationPreferences private constructor(builder: Builder) {
    val lookBackPeriod: LookBackPeriodPreference? = builder.lookBackPeriod

    val savingsEstimationMode: EcsSavingsEstimationMode? = builder.savingsEstimationMode

    companion object {
        /**
         * Each call starts from a fresh Builder, so any field the block leaves unset is null in
         * the result.
         */
        inline operator fun invoke(block: Builder.() -> Unit): EcsEffectiveRecommendationPreferences = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EcsEffectiveRecommendationPreferences(")
        append("lookBackPeriod=$lookBackPeriod,")
        append("savingsEstimationMode=$savingsEstimationMode")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 * h(lookBackPeriod) + h(savingsEstimationMode), counting null
        // as 0; with both fields null the result is 0.
        var result = lookBackPeriod?.hashCode() ?: 0
        result = 31 * result + (savingsEstimationMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Objects of any other runtime class are unequal, even if their fields match.
        if (other == null || this::class != other::class) return false

        other as EcsEffectiveRecommendationPreferences

        if (lookBackPeriod != other.lookBackPeriod) return false
        if (savingsEstimationMode != other.savingsEstimationMode) return false

        return true
    }

    /**
     * Copies values from this object into a Builder, that can then
     * be customized and used to create a new object.
     */
    inline fun copy(block: EcsEffectiveRecommendationPreferences.Builder.() -> Unit = {}): EcsEffectiveRecommendationPreferences = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var lookBackPeriod: LookBackPeriodPreference? = null

        var savingsEstimationMode: EcsSavingsEstimationMode? = null

        /**
         * Builds an [EcsSavingsEstimationMode] from [block] and assigns it to [savingsEstimationMode].
         */
        fun savingsEstimationMode(block: EcsSavingsEstimationMode.Builder.() -> Unit) {
            // Builds the nested value through the companion's invoke and replaces whatever
            // savingsEstimationMode held before.
            savingsEstimationMode = awsSdkKotlinServicesComputeoptimizerModelEcsSavingsEstimationModeDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        // Used by copy: the new builder starts with the same field references as x, and the copy
        // block then overrides them.
        @PublishedApi
        internal constructor(x: EcsEffectiveRecommendationPreferences) : this() {
            this.lookBackPeriod = x.lookBackPeriod
            this.savingsEstimationMode = x.savingsEstimationMode
        }

        @PublishedApi
        internal fun build(): EcsEffectiveRecommendationPreferences = EcsEffectiveRecommendationPreferences(this)

        // Returns the builder unchanged, since no field here needs adjusting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion of EcsSavingsEstimationMode, used by the builder DSL to construct nested values
private val awsSdkKotlinServicesComputeoptimizerModelEcsSavingsEstimationModeDslBuilderRef = EcsSavingsEstimationMode
