package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * Describes an Amazon EBS volume recommendation.
 */
public class VolumeRecommendation private constructor(builder: Builder) {
    /**
     * The Amazon Web Services account ID of the volume.
     */
    public val accountId: String? = builder.accountId

    /**
     * An array of objects that describe the current configuration of the volume.
     */
    public val currentConfiguration: VolumeConfiguration? = builder.currentConfiguration

    /**
     * The risk of the current Amazon EBS volume not meeting the performance needs of its workloads. The higher the risk, the more likely the current Amazon EBS volume doesn't have sufficient capacity.
     */
    public val currentPerformanceRisk: CurrentPerformanceRisk? = builder.currentPerformanceRisk

    /**
     * Describes the effective recommendation preferences for Amazon EBS volumes.
     */
    public val effectiveRecommendationPreferences: EbsEffectiveRecommendationPreferences? = builder.effectiveRecommendationPreferences

    /**
     * The finding classification of the Amazon EBS volume.
     *
     * Findings for Amazon EBS volumes include:
     * - **`Optimized`**: An Amazon EBS volume is considered to be `Optimized` when all attributes have configurations that can properly handle a workload’s performance demands.
     * - **`NotOptimized`**: An Amazon EBS volume is considered to be `NotOptimized` when there is a potential to either save on cost, improve performance, or both.
     */
    public val finding: EbsFinding? = builder.finding

    /**
     * The timestamp of when the EBS volume recommendation was last refreshed.
     */
    public val lastRefreshTimestamp: Instant? = builder.lastRefreshTimestamp

    /**
     * The number of days for which utilization metrics were analyzed for the Amazon EBS volume.
     */
    public val lookBackPeriodInDays: Double = builder.lookBackPeriodInDays

    /**
     * An array of objects that describe the tags of the Amazon EBS volume.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * An array of objects that describe the utilization metrics of the Amazon EBS volume.
     */
    public val utilizationMetrics: List<EbsUtilizationMetric>? = builder.utilizationMetrics

    /**
     * The Amazon Resource Name (ARN) of the current volume.
     */
    public val volumeArn: String? = builder.volumeArn

    /**
     * An array of objects that describe the recommendation options for the volume.
     */
    public val volumeRecommendationOptions: List<VolumeRecommendationOption>? = builder.volumeRecommendationOptions

    public companion object {
        /**
         * Lets callers write `VolumeRecommendation { ... }`. The block runs on a fresh builder
         * whose fields start null, or 0.0 for the look-back period, and the result is built
         * straight from it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VolumeRecommendation = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the account ID, ARN and tags, with nothing masked.
     */
    override fun toString(): String = buildString {
        append("VolumeRecommendation(")
        append("accountId=$accountId,")
        append("currentConfiguration=$currentConfiguration,")
        append("currentPerformanceRisk=$currentPerformanceRisk,")
        append("effectiveRecommendationPreferences=$effectiveRecommendationPreferences,")
        append("finding=$finding,")
        append("lastRefreshTimestamp=$lastRefreshTimestamp,")
        append("lookBackPeriodInDays=$lookBackPeriodInDays,")
        append("tags=$tags,")
        append("utilizationMetrics=$utilizationMetrics,")
        append("volumeArn=$volumeArn,")
        append("volumeRecommendationOptions=$volumeRecommendationOptions")
        append(")")
    }

    /**
     * Uses the 31-multiplier scheme over the same fields, in the same order, that `equals`
     * compares. A null field contributes 0. A property added to one method must be added to the
     * other, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (currentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (currentPerformanceRisk?.hashCode() ?: 0)
        result = 31 * result + (effectiveRecommendationPreferences?.hashCode() ?: 0)
        result = 31 * result + (finding?.hashCode() ?: 0)
        result = 31 * result + (lastRefreshTimestamp?.hashCode() ?: 0)
        // The look-back period is a non-null Double that defaults to 0.0, so an unset value hashes
        // and compares the same as an explicit 0.0.
        result = 31 * result + (lookBackPeriodInDays.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (utilizationMetrics?.hashCode() ?: 0)
        result = 31 * result + (volumeArn?.hashCode() ?: 0)
        result = 31 * result + (volumeRecommendationOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance check.
        if (other == null || this::class != other::class) return false

        other as VolumeRecommendation

        if (accountId != other.accountId) return false
        if (currentConfiguration != other.currentConfiguration) return false
        if (currentPerformanceRisk != other.currentPerformanceRisk) return false
        if (effectiveRecommendationPreferences != other.effectiveRecommendationPreferences) return false
        if (finding != other.finding) return false
        if (lastRefreshTimestamp != other.lastRefreshTimestamp) return false
        if (lookBackPeriodInDays != other.lookBackPeriodInDays) return false
        if (tags != other.tags) return false
        if (utilizationMetrics != other.utilizationMetrics) return false
        if (volumeArn != other.volumeArn) return false
        if (volumeRecommendationOptions != other.volumeRecommendationOptions) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's values, so the block only needs to set the
     * fields it changes. With the default empty block the result equals this instance. List fields
     * pass by reference, so the copy holds the same list instances as the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): VolumeRecommendation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Web Services account ID of the volume.
         */
        public var accountId: String? = null

        /**
         * An array of objects that describe the current configuration of the volume.
         */
        public var currentConfiguration: VolumeConfiguration? = null

        /**
         * The risk of the current Amazon EBS volume not meeting the performance needs of its workloads. The higher the risk, the more likely the current Amazon EBS volume doesn't have sufficient capacity.
         */
        public var currentPerformanceRisk: CurrentPerformanceRisk? = null

        /**
         * Describes the effective recommendation preferences for Amazon EBS volumes.
         */
        public var effectiveRecommendationPreferences: EbsEffectiveRecommendationPreferences? = null

        /**
         * The finding classification of the Amazon EBS volume.
         *
         * Findings for Amazon EBS volumes include:
         * - **`Optimized`**: An Amazon EBS volume is considered to be `Optimized` when all attributes have configurations that can properly handle a workload’s performance demands.
         * - **`NotOptimized`**: An Amazon EBS volume is considered to be `NotOptimized` when there is a potential to either save on cost, improve performance, or both.
         */
        public var finding: EbsFinding? = null

        /**
         * The timestamp of when the EBS volume recommendation was last refreshed.
         */
        public var lastRefreshTimestamp: Instant? = null

        /**
         * The number of days for which utilization metrics were analyzed for the Amazon EBS volume.
         */
        public var lookBackPeriodInDays: Double = 0.0

        /**
         * An array of objects that describe the tags of the Amazon EBS volume.
         */
        public var tags: List<Tag>? = null

        /**
         * An array of objects that describe the utilization metrics of the Amazon EBS volume.
         */
        public var utilizationMetrics: List<EbsUtilizationMetric>? = null

        /**
         * The Amazon Resource Name (ARN) of the current volume.
         */
        public var volumeArn: String? = null

        /**
         * An array of objects that describe the recommendation options for the volume.
         */
        public var volumeRecommendationOptions: List<VolumeRecommendationOption>? = null

        /**
         * An array of objects that describe the current configuration of the volume.
         */
        public inline fun currentConfiguration(block: VolumeConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier `currentConfiguration` with a newly built one rather than
            // merging into it.
            currentConfiguration = awsSdkKotlinServicesComputeoptimizerModelVolumeConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Describes the effective recommendation preferences for Amazon EBS volumes.
         */
        public inline fun effectiveRecommendationPreferences(block: EbsEffectiveRecommendationPreferences.Builder.() -> kotlin.Unit) {
            // Replaces any earlier preferences object with a newly built one rather than merging
            // into it.
            effectiveRecommendationPreferences = awsSdkKotlinServicesComputeoptimizerModelEbsEffectiveRecommendationPreferencesDslBuilderRef.invoke(block)
        }

        // Published so the public inline `invoke` can call this constructor from callers' code.
        @PublishedApi
        internal constructor()

        // Every property must be carried over here. Any property missed would silently fall back
        // to its default in `copy`.
        @PublishedApi
        internal constructor(x: VolumeRecommendation) : this() {
            this.accountId = x.accountId
            this.currentConfiguration = x.currentConfiguration
            this.currentPerformanceRisk = x.currentPerformanceRisk
            this.effectiveRecommendationPreferences = x.effectiveRecommendationPreferences
            this.finding = x.finding
            this.lastRefreshTimestamp = x.lastRefreshTimestamp
            this.lookBackPeriodInDays = x.lookBackPeriodInDays
            this.tags = x.tags
            this.utilizationMetrics = x.utilizationMetrics
            this.volumeArn = x.volumeArn
            this.volumeRecommendationOptions = x.volumeRecommendationOptions
        }

        // Published for the same reason: the inline `invoke` is expanded in callers' code and
        // calls `build` there.
        @PublishedApi
        internal fun build(): VolumeRecommendation = VolumeRecommendation(this)

        // Returns the builder unchanged. No field is filled in or validated.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the inline DSL builder functions above
/**
 * Top-level published references let the public inline DSL functions reach the companion builders
 * from callers' code.
 */
@PublishedApi
internal val awsSdkKotlinServicesComputeoptimizerModelEbsEffectiveRecommendationPreferencesDslBuilderRef = EbsEffectiveRecommendationPreferences
