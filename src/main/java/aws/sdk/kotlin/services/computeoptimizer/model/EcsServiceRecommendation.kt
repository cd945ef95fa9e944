/*
 * Gathers one ECS service recommendation: identifiers, the current configuration and risk, a
 * finding with reason codes, measured metrics, tags and a list of proposed options. The caller's
 * block in invoke sets any subset of the Builder's fields; build then passes the builder to the
 * private constructor, which reads each field once into a read-only property. Fields left unset
 * stay null, except lookbackPeriodInDays, which stays 0.0.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A sizing recommendation for one ECS service, with its current setup, metrics and options.
 */
public class EcsServiceRecommendation private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val currentPerformanceRisk: CurrentPerformanceRisk? = builder.currentPerformanceRisk
    public val currentServiceConfiguration: ServiceConfiguration? = builder.currentServiceConfiguration
    public val effectiveRecommendationPreferences: EcsEffectiveRecommendationPreferences? = builder.effectiveRecommendationPreferences
    public val finding: EcsServiceRecommendationFinding? = builder.finding
    /**
     * Null and an empty list are distinct values here: null means the block never set the field or
     * set it to null.
     */
    public val findingReasonCodes: List<EcsServiceRecommendationFindingReasonCode>? = builder.findingReasonCodes
    public val lastRefreshTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRefreshTimestamp
    public val launchType: EcsServiceLaunchType? = builder.launchType
    /**
     * A plain Double with default 0.0, so unlike the nullable fields it cannot show that it was
     * never set.
     */
    public val lookbackPeriodInDays: kotlin.Double = builder.lookbackPeriodInDays
    public val serviceArn: kotlin.String? = builder.serviceArn
    /**
     * The list reference is stored as given, so the instance holds the same list object that the
     * builder held.
     */
    public val serviceRecommendationOptions: List<EcsServiceRecommendationOption>? = builder.serviceRecommendationOptions
    public val tags: List<Tag>? = builder.tags
    public val utilizationMetrics: List<EcsServiceUtilizationMetric>? = builder.utilizationMetrics

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsServiceRecommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var currentPerformanceRisk: CurrentPerformanceRisk? = null
        public var currentServiceConfiguration: ServiceConfiguration? = null
        public var effectiveRecommendationPreferences: EcsEffectiveRecommendationPreferences? = null
        public var finding: EcsServiceRecommendationFinding? = null
        public var findingReasonCodes: List<EcsServiceRecommendationFindingReasonCode>? = null
        public var lastRefreshTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var launchType: EcsServiceLaunchType? = null
        public var lookbackPeriodInDays: kotlin.Double = 0.0
        public var serviceArn: kotlin.String? = null
        public var serviceRecommendationOptions: List<EcsServiceRecommendationOption>? = null
        public var tags: List<Tag>? = null
        public var utilizationMetrics: List<EcsServiceUtilizationMetric>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsServiceRecommendation = EcsServiceRecommendation(this)

        /**
         * Returns this builder as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
