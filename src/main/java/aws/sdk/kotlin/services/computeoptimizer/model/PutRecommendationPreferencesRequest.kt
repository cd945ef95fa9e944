/*
 * Holds the request's fields as read-only properties, built only through the companion invoke. It
 * creates an empty Builder, runs the caller's block and calls build, whose private constructor
 * reads each builder field once. Every field is nullable, and any field the block leaves unset
 * stays null. Changing the builder after build does not change the request.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sets the recommendation preferences of a resource type, optionally within a scope.
 */
public class PutRecommendationPreferencesRequest private constructor(builder: Builder) {
    public val enhancedInfrastructureMetrics: EnhancedInfrastructureMetrics? = builder.enhancedInfrastructureMetrics
    public val externalMetricsPreference: ExternalMetricsPreference? = builder.externalMetricsPreference
    public val inferredWorkloadTypes: InferredWorkloadTypesPreference? = builder.inferredWorkloadTypes
    public val lookBackPeriod: LookBackPeriodPreference? = builder.lookBackPeriod
    public val preferredResources: List<PreferredResource>? = builder.preferredResources
    /**
     * Nullable like every other field here; nothing in this class requires it to be set before
     * build.
     */
    public val resourceType: ResourceType? = builder.resourceType
    public val savingsEstimationMode: SavingsEstimationMode? = builder.savingsEstimationMode
    /**
     * Null unless the block assigns it; the class treats a missing scope like any other unset
     * field.
     */
    public val scope: Scope? = builder.scope
    public val utilizationPreferences: List<UtilizationPreference>? = builder.utilizationPreferences

    public companion object {
        /**
         * PutRecommendationPreferencesRequest { lookBackPeriod = ... } yields a request with
         * lookBackPeriod set and the other eight fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutRecommendationPreferencesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enhancedInfrastructureMetrics: EnhancedInfrastructureMetrics? = null
        public var externalMetricsPreference: ExternalMetricsPreference? = null
        public var inferredWorkloadTypes: InferredWorkloadTypesPreference? = null
        public var lookBackPeriod: LookBackPeriodPreference? = null
        public var preferredResources: List<PreferredResource>? = null
        public var resourceType: ResourceType? = null
        public var savingsEstimationMode: SavingsEstimationMode? = null
        public var scope: Scope? = null
        public var utilizationPreferences: List<UtilizationPreference>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutRecommendationPreferencesRequest = PutRecommendationPreferencesRequest(this)

        /**
         * Returns the same builder without checking or filling any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
