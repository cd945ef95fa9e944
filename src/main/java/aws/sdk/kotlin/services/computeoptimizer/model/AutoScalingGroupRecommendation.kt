/*
 * A read-only record of one Auto Scaling group's recommendation, copied field by field from a
 * builder that the invoke block fills. Every reference field is nullable and stays null when
 * unset. The one primitive, lookBackPeriodInDays, falls back to 0.0. The list fields are assigned
 * straight from the builder's references. recommendationOptions holds
 * AutoScalingGroupRecommendationOption values, each carrying its own rank, configuration and
 * savings.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A recommendation for one Auto Scaling group.
 */
public class AutoScalingGroupRecommendation private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val autoScalingGroupArn: kotlin.String? = builder.autoScalingGroupArn
    public val autoScalingGroupName: kotlin.String? = builder.autoScalingGroupName
    /**
     * Pair this with each option's configuration to compare the current setup with a proposed one.
     * Both use the same AutoScalingGroupConfiguration type.
     */
    public val currentConfiguration: AutoScalingGroupConfiguration? = builder.currentConfiguration
    public val currentInstanceGpuInfo: GpuInfo? = builder.currentInstanceGpuInfo
    public val currentPerformanceRisk: CurrentPerformanceRisk? = builder.currentPerformanceRisk
    public val effectiveRecommendationPreferences: EffectiveRecommendationPreferences? = builder.effectiveRecommendationPreferences
    public val finding: Finding? = builder.finding
    public val inferredWorkloadTypes: List<InferredWorkloadType>? = builder.inferredWorkloadTypes
    public val lastRefreshTimestamp: Instant? = builder.lastRefreshTimestamp
    /**
     * Reads 0.0 when the answer had none, which cannot be told apart from an explicit zero.
     */
    public val lookBackPeriodInDays: kotlin.Double = builder.lookBackPeriodInDays
    /**
     * Keeps the order the options were received in. To find the top option, choose by each
     * option's rank rather than by position.
     */
    public val recommendationOptions: List<AutoScalingGroupRecommendationOption>? = builder.recommendationOptions
    public val utilizationMetrics: List<UtilizationMetric>? = builder.utilizationMetrics

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingGroupRecommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var autoScalingGroupArn: kotlin.String? = null
        public var autoScalingGroupName: kotlin.String? = null
        public var currentConfiguration: AutoScalingGroupConfiguration? = null
        public var currentInstanceGpuInfo: GpuInfo? = null
        public var currentPerformanceRisk: CurrentPerformanceRisk? = null
        public var effectiveRecommendationPreferences: EffectiveRecommendationPreferences? = null
        public var finding: Finding? = null
        public var inferredWorkloadTypes: List<InferredWorkloadType>? = null
        public var lastRefreshTimestamp: Instant? = null
        /**
         * The only builder field with a non-null default. The built object copies it as is.
         */
        public var lookBackPeriodInDays: kotlin.Double = 0.0
        public var recommendationOptions: List<AutoScalingGroupRecommendationOption>? = null
        /**
         * Remains null unless set. A null list and an empty list are kept distinct.
         */
        public var utilizationMetrics: List<UtilizationMetric>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingGroupRecommendation = AutoScalingGroupRecommendation(this)

        /**
         * Returns the builder unchanged, so no field gets a default filled in here.
         */
        internal fun correctErrors(): Builder = this
    }
}
