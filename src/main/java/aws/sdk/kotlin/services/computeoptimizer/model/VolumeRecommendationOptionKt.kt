@file:JvmName("VolumeRecommendationOptionKt")

package aws.sdk.kotlin.services.computeoptimizer.model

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
