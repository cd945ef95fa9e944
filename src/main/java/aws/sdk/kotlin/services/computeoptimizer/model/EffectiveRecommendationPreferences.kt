/*
 * Collects the preference settings in force for a recommendation: CPU vendor architectures,
 * enhanced and external metrics, inferred workload types, look-back period, preferred resources,
 * savings estimation mode and utilization preferences. All eight properties are nullable and start
 * null in the Builder, so an instance built from an empty block holds only nulls. invoke runs the
 * block on a fresh Builder and build hands it to the private constructor, which reads each field
 * once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The recommendation preferences that applied to an instance or Auto Scaling group.
 */
public class EffectiveRecommendationPreferences private constructor(builder: Builder) {
    public val cpuVendorArchitectures: List<CpuVendorArchitecture>? = builder.cpuVendorArchitectures
    public val enhancedInfrastructureMetrics: EnhancedInfrastructureMetrics? = builder.enhancedInfrastructureMetrics
    public val externalMetricsPreference: ExternalMetricsPreference? = builder.externalMetricsPreference
    public val inferredWorkloadTypes: InferredWorkloadTypesPreference? = builder.inferredWorkloadTypes
    public val lookBackPeriod: LookBackPeriodPreference? = builder.lookBackPeriod
    /**
     * Each element is an EffectivePreferredResource, so the include and exclude lists sit one
     * level down, per resource name.
     */
    public val preferredResources: List<EffectivePreferredResource>? = builder.preferredResources
    public val savingsEstimationMode: InstanceSavingsEstimationMode? = builder.savingsEstimationMode
    public val utilizationPreferences: List<UtilizationPreference>? = builder.utilizationPreferences

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EffectiveRecommendationPreferences = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cpuVendorArchitectures: List<CpuVendorArchitecture>? = null
        public var enhancedInfrastructureMetrics: EnhancedInfrastructureMetrics? = null
        public var externalMetricsPreference: ExternalMetricsPreference? = null
        public var inferredWorkloadTypes: InferredWorkloadTypesPreference? = null
        public var lookBackPeriod: LookBackPeriodPreference? = null
        public var preferredResources: List<EffectivePreferredResource>? = null
        public var savingsEstimationMode: InstanceSavingsEstimationMode? = null
        public var utilizationPreferences: List<UtilizationPreference>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EffectiveRecommendationPreferences = EffectiveRecommendationPreferences(this)

        /**
         * Returns the builder with all eight fields untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
