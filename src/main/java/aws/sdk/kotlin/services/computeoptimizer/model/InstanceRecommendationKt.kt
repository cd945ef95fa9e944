package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Holds the companion of GpuInfo in an internal top-level value so the builder entry point is
 * referenced from this file; it adds no behaviour beyond that reference.
 */
internal val awsSdkKotlinServicesComputeoptimizerModelGpuInfoDslBuilderRef: GpuInfo.Companion = GpuInfo.Companion

internal val awsSdkKotlinServicesComputeoptimizerModelEffectiveRecommendationPreferencesDslBuilderRef: EffectiveRecommendationPreferences.Companion = EffectiveRecommendationPreferences.Companion

internal val awsSdkKotlinServicesComputeoptimizerModelExternalMetricStatusDslBuilderRef: ExternalMetricStatus.Companion = ExternalMetricStatus.Companion
