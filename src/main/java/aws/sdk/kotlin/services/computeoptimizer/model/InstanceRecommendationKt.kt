package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The companions that the DSL setters of InstanceRecommendation.Builder build nested values with;
 * they add no behaviour beyond that reference.
 */
internal val awsSdkKotlinServicesComputeoptimizerModelGpuInfoDslBuilderRef: GpuInfo.Companion = GpuInfo.Companion

internal val awsSdkKotlinServicesComputeoptimizerModelEffectiveRecommendationPreferencesDslBuilderRef: EffectiveRecommendationPreferences.Companion = EffectiveRecommendationPreferences.Companion

internal val awsSdkKotlinServicesComputeoptimizerModelExternalMetricStatusDslBuilderRef: ExternalMetricStatus.Companion = ExternalMetricStatus.Companion
