package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Describes an Amazon Elastic Block Store (EBS) volume recommendation option.
 */
public class VolumeRecommendationOption private constructor(builder: Builder) {
    /**
     * An object describing the recommended configuration of a volume.
     */
    public val configuration: aws.sdk.kotlin.services.computeoptimizer.model.VolumeConfiguration? = builder.configuration

    /**
     * The performance risk of the volume recommendation option.
     */
    public val performanceRisk: Double = builder.performanceRisk

    /**
     * The rank of the volume recommendation option.
     */
    public val rank: Int = builder.rank

    /**
     * An object that describes the savings opportunity for a given volume recommendation option.
     */
    public val savingsOpportunity: aws.sdk.kotlin.services.computeoptimizer.model.SavingsOpportunity? = builder.savingsOpportunity

    /**
     * Describes the savings opportunity for the volume recommendation option after discounts.
     */
    public val savingsOpportunityAfterDiscounts: aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsOpportunityAfterDiscounts? = builder.savingsOpportunityAfterDiscounts

    public companion object {
        /**
         * Properties not set in block keep the builder defaults: null objects, performanceRisk 0.0
         * and rank 0, so an unset rank reads as 0.
         */
        public operator fun invoke(block: Builder.() -> Unit): VolumeRecommendationOption = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VolumeRecommendationOption(")
        append("configuration=$configuration,")
        append("performanceRisk=$performanceRisk,")
        append("rank=$rank,")
        append("savingsOpportunity=$savingsOpportunity,")
        append("savingsOpportunityAfterDiscounts=$savingsOpportunityAfterDiscounts")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nested object contributes 0.
        var result = configuration?.hashCode() ?: 0
        // Each step multiplies by 31 before adding the next field, so a field's position affects
        // the hash.
        result = 31 * result + (performanceRisk.hashCode())
        result = 31 * result + (rank)
        result = 31 * result + (savingsOpportunity?.hashCode() ?: 0)
        result = 31 * result + (savingsOpportunityAfterDiscounts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as VolumeRecommendationOption

        if (configuration != other.configuration) return false
        // Uses Double.equals rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps it consistent with performanceRisk.hashCode().
        if (!performanceRisk.equals(other.performanceRisk)) return false
        if (rank != other.rank) return false
        if (savingsOpportunity != other.savingsOpportunity) return false
        if (savingsOpportunityAfterDiscounts != other.savingsOpportunityAfterDiscounts) return false

        return true
    }

    /**
     * Starts from this instance's values, so only properties set in block change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): VolumeRecommendationOption = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object describing the recommended configuration of a volume.
         */
        public var configuration: aws.sdk.kotlin.services.computeoptimizer.model.VolumeConfiguration? = null

        /**
         * The performance risk of the volume recommendation option.
         */
        public var performanceRisk: Double = 0.0

        /**
         * The rank of the volume recommendation option.
         */
        public var rank: Int = 0

        /**
         * An object that describes the savings opportunity for a given volume recommendation option.
         */
        public var savingsOpportunity: aws.sdk.kotlin.services.computeoptimizer.model.SavingsOpportunity? = null

        /**
         * Describes the savings opportunity for the volume recommendation option after discounts.
         */
        public var savingsOpportunityAfterDiscounts: aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsOpportunityAfterDiscounts? = null

        /**
         * An object describing the recommended configuration of a volume.
         */
        public inline fun configuration(block: aws.sdk.kotlin.services.computeoptimizer.model.VolumeConfiguration.Builder.() -> Unit) {
            // Replaces any earlier configuration with a freshly built one, and values set on the
            // old one are not merged.
            this.configuration = awsSdkKotlinServicesComputeoptimizerModelVolumeConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * An object that describes the savings opportunity for a given volume recommendation option.
         */
        public inline fun savingsOpportunity(block: aws.sdk.kotlin.services.computeoptimizer.model.SavingsOpportunity.Builder.() -> Unit) {
            this.savingsOpportunity = awsSdkKotlinServicesComputeoptimizerModelSavingsOpportunityDslBuilderRef.invoke(block)
        }

        /**
         * Describes the savings opportunity for the volume recommendation option after discounts.
         */
        public inline fun savingsOpportunityAfterDiscounts(block: aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsOpportunityAfterDiscounts.Builder.() -> Unit) {
            this.savingsOpportunityAfterDiscounts = awsSdkKotlinServicesComputeoptimizerModelEbsSavingsOpportunityAfterDiscountsDslBuilderRef.invoke(block)
        }

        // Internal but published so that the public inline invoke and copy can call it once
        // inlined into caller code.
        @PublishedApi
        internal fun build(): VolumeRecommendationOption = VolumeRecommendationOption(this)

        @PublishedApi
        internal constructor()

        // Copies references only, so the new builder and the source instance share the same nested
        // objects.
        @PublishedApi
        internal constructor(x: VolumeRecommendationOption) : this() {
            this.configuration = x.configuration
            this.performanceRisk = x.performanceRisk
            this.rank = x.rank
            this.savingsOpportunity = x.savingsOpportunity
            this.savingsOpportunityAfterDiscounts = x.savingsOpportunityAfterDiscounts
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Published so that the public inline builder functions can still reach each companion's invoke
 * once inlined into caller code.
 */
@PublishedApi
internal val awsSdkKotlinServicesComputeoptimizerModelVolumeConfigurationDslBuilderRef =
    aws.sdk.kotlin.services.computeoptimizer.model.VolumeConfiguration.Companion

@PublishedApi
internal val awsSdkKotlinServicesComputeoptimizerModelSavingsOpportunityDslBuilderRef =
    aws.sdk.kotlin.services.computeoptimizer.model.SavingsOpportunity.Companion

@PublishedApi
internal val awsSdkKotlinServicesComputeoptimizerModelEbsSavingsOpportunityAfterDiscountsDslBuilderRef =
    aws.sdk.kotlin.services.computeoptimizer.model.EbsSavingsOpportunityAfterDiscounts.Companion
