/*
 * Gathers one EC2 instance's recommendation as nullable fields plus a Double look-back period.
 * invoke runs the caller's block on a fresh Builder, where plain assignments or the three lambda
 * setters fill the fields. build then passes the builder to the private constructor, whose
 * initializers read each field once in declaration order. The class body overrides no equals, so
 * two instances compare by identity.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An EC2 instance's recommendation: its current setup, findings and the options found for it.
 */
public class InstanceRecommendation private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val currentInstanceGpuInfo: GpuInfo? = builder.currentInstanceGpuInfo
    public val currentInstanceType: kotlin.String? = builder.currentInstanceType
    public val currentPerformanceRisk: CurrentPerformanceRisk? = builder.currentPerformanceRisk
    public val effectiveRecommendationPreferences: EffectiveRecommendationPreferences? = builder.effectiveRecommendationPreferences
    public val externalMetricStatus: ExternalMetricStatus? = builder.externalMetricStatus
    public val finding: Finding? = builder.finding
    /**
     * Holds the builder's list reference, so a mutable list changed after build changes this
     * recommendation too.
     */
    public val findingReasonCodes: List<InstanceRecommendationFindingReasonCode>? = builder.findingReasonCodes
    public val idle: InstanceIdle? = builder.idle
    public val inferredWorkloadTypes: List<InferredWorkloadType>? = builder.inferredWorkloadTypes
    public val instanceArn: kotlin.String? = builder.instanceArn
    public val instanceName: kotlin.String? = builder.instanceName
    public val instanceState: InstanceState? = builder.instanceState
    /**
     * An Instant from the smithy runtime; null when the block never set it.
     */
    public val lastRefreshTimestamp: Instant? = builder.lastRefreshTimestamp
    /**
     * A non-null Double that defaults to 0.0, so an unset period reads as zero days.
     */
    public val lookBackPeriodInDays: kotlin.Double = builder.lookBackPeriodInDays
    /**
     * Null when unset; an empty list is kept as an empty list.
     */
    public val recommendationOptions: List<InstanceRecommendationOption>? = builder.recommendationOptions
    public val recommendationSources: List<RecommendationSource>? = builder.recommendationSources
    public val tags: List<Tag>? = builder.tags
    public val utilizationMetrics: List<UtilizationMetric>? = builder.utilizationMetrics

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceRecommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var currentInstanceGpuInfo: GpuInfo? = null
        public var currentInstanceType: kotlin.String? = null
        public var currentPerformanceRisk: CurrentPerformanceRisk? = null
        public var effectiveRecommendationPreferences: EffectiveRecommendationPreferences? = null
        public var externalMetricStatus: ExternalMetricStatus? = null
        public var finding: Finding? = null
        public var findingReasonCodes: List<InstanceRecommendationFindingReasonCode>? = null
        public var idle: InstanceIdle? = null
        public var inferredWorkloadTypes: List<InferredWorkloadType>? = null
        public var instanceArn: kotlin.String? = null
        public var instanceName: kotlin.String? = null
        public var instanceState: InstanceState? = null
        public var lastRefreshTimestamp: Instant? = null
        public var lookBackPeriodInDays: kotlin.Double = 0.0
        public var recommendationOptions: List<InstanceRecommendationOption>? = null
        public var recommendationSources: List<RecommendationSource>? = null
        public var tags: List<Tag>? = null
        /**
         * Like every list field here, this defaults to null rather than an empty list.
         */
        public var utilizationMetrics: List<UtilizationMetric>? = null

        /**
         * Sets currentInstanceGpuInfo to a new GpuInfo built by [block].
         */
        public fun currentInstanceGpuInfo(block: GpuInfo.Builder.() -> kotlin.Unit) {
            // Each call builds a new GpuInfo from a fresh builder and replaces any earlier value,
            // so calling it twice keeps only the second result.
            currentInstanceGpuInfo = awsSdkKotlinServicesComputeoptimizerModelGpuInfoDslBuilderRef.invoke(block)
        }

        /**
         * Sets effectiveRecommendationPreferences to a new one built by [block].
         */
        public fun effectiveRecommendationPreferences(block: EffectiveRecommendationPreferences.Builder.() -> kotlin.Unit) {
            // Follows the same pattern: the block runs on a new builder, and the result overwrites
            // whatever a direct assignment or an earlier call set.
            effectiveRecommendationPreferences = awsSdkKotlinServicesComputeoptimizerModelEffectiveRecommendationPreferencesDslBuilderRef.invoke(block)
        }

        /**
         * Sets externalMetricStatus to a new ExternalMetricStatus built by [block].
         */
        public fun externalMetricStatus(block: ExternalMetricStatus.Builder.() -> kotlin.Unit) {
            // The ExternalMetricStatus builder exposes no public members, so the block can set
            // nothing on it, yet each call still stores a new instance.
            externalMetricStatus = awsSdkKotlinServicesComputeoptimizerModelExternalMetricStatusDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        /**
         * Runs after the caller's block, so the order of assignments and setter calls inside the
         * block decides which value is kept.
         */
        @PublishedApi
        internal fun build(): InstanceRecommendation = InstanceRecommendation(this)

        /**
         * Returns this builder unchanged; fields are neither filled in nor checked.
         */
        internal fun correctErrors(): Builder = this
    }
}

/**
 * The companions that the DSL setters of InstanceRecommendation.Builder build nested values with;
 * they add no behaviour beyond that reference.
 */
internal val awsSdkKotlinServicesComputeoptimizerModelGpuInfoDslBuilderRef: GpuInfo.Companion = GpuInfo.Companion

/**
 * The effectiveRecommendationPreferences setter calls invoke on this reference with its block.
 */
internal val awsSdkKotlinServicesComputeoptimizerModelEffectiveRecommendationPreferencesDslBuilderRef: EffectiveRecommendationPreferences.Companion = EffectiveRecommendationPreferences.Companion

/**
 * Its invoke makes a fresh ExternalMetricStatus Builder, runs the block and builds an instance
 * that holds no fields.
 */
internal val awsSdkKotlinServicesComputeoptimizerModelExternalMetricStatusDslBuilderRef: ExternalMetricStatus.Companion = ExternalMetricStatus.Companion
