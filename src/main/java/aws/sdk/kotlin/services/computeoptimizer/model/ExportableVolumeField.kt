/*
 * Models a fixed set of volume field names as a sealed class, with one singleton object per known
 * name and SdkUnknown for any other string. Each object carries two strings: value, which is the
 * text fromValue matches, and toString, which is the Kotlin object name. The two differ wherever
 * value spells IOPS in capitals or writes LookBack. The companion's fromValue turns a string into
 * the matching object and falls back to SdkUnknown, so unrecognized names are kept rather than
 * rejected; values lists the known objects. Code that converts to and from strings should use
 * value and fromValue, never toString.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The fields to export.
 */
public sealed class ExportableVolumeField {
    /**
     * Every subtype overrides this. For the known objects it is a fixed constant, and for
     * SdkUnknown it is whatever string was passed in, so reading value never loses the original
     * text.
     */
    public abstract val value: kotlin.String

    /**
     * The Amazon Web Services account ID of the volume.
     */
    public object AccountId : ExportableVolumeField() {
        /**
         * For plain names value and toString agree, so fromValue(AccountId.value) and
         * fromValue(AccountId.toString()) both return this same AccountId singleton.
         */
        override val value: kotlin.String = "AccountId"

        /**
         * Overriding toString keeps printed output as the bare name instead of the default
         * class-name-and-hash text that an ordinary Kotlin object would produce.
         */
        override fun toString(): kotlin.String = "AccountId"
    }

    /**
     * The root volume to include in the export files.
     */
    public object CurrentConfigurationRootVolume : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentConfigurationRootVolume"

        override fun toString(): kotlin.String = "CurrentConfigurationRootVolume"
    }

    /**
     * This is the first object whose value and toString differ. value ends in the capitalized IOPS
     * while toString ends in Iops.
     */
    public object CurrentConfigurationVolumeBaselineIops : ExportableVolumeField() {
        /**
         * fromValue("CurrentConfigurationVolumeBaselineIOPS") yields this object.
         * fromValue("CurrentConfigurationVolumeBaselineIops") falls through to SdkUnknown, because
         * matching is exact and case-sensitive.
         */
        override val value: kotlin.String = "CurrentConfigurationVolumeBaselineIOPS"

        /**
         * Because this differs from value, passing toString output back to fromValue does not
         * recover the object. Use value for any round trip.
         */
        override fun toString(): kotlin.String = "CurrentConfigurationVolumeBaselineIops"
    }

    public object CurrentConfigurationVolumeBaselineThroughput : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentConfigurationVolumeBaselineThroughput"

        override fun toString(): kotlin.String = "CurrentConfigurationVolumeBaselineThroughput"
    }

    public object CurrentConfigurationVolumeBurstIops : ExportableVolumeField() {
        /**
         * This has the same IOPS-versus-Iops split as the baseline field above: only the
         * capitalized spelling maps back here through fromValue.
         */
        override val value: kotlin.String = "CurrentConfigurationVolumeBurstIOPS"

        override fun toString(): kotlin.String = "CurrentConfigurationVolumeBurstIops"
    }

    public object CurrentConfigurationVolumeBurstThroughput : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentConfigurationVolumeBurstThroughput"

        override fun toString(): kotlin.String = "CurrentConfigurationVolumeBurstThroughput"
    }

    /**
     * The size to include in the export files.
     */
    public object CurrentConfigurationVolumeSize : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentConfigurationVolumeSize"

        override fun toString(): kotlin.String = "CurrentConfigurationVolumeSize"
    }

    /**
     * The type to include in the export files.
     */
    public object CurrentConfigurationVolumeType : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentConfigurationVolumeType"

        override fun toString(): kotlin.String = "CurrentConfigurationVolumeType"
    }

    public object CurrentMonthlyPrice : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentMonthlyPrice"

        override fun toString(): kotlin.String = "CurrentMonthlyPrice"
    }

    /**
     * The current performance risk to include in the export files.
     */
    public object CurrentPerformanceRisk : ExportableVolumeField() {
        override val value: kotlin.String = "CurrentPerformanceRisk"

        override fun toString(): kotlin.String = "CurrentPerformanceRisk"
    }

    /**
     * The effective recommendation preferences to include in the export files.
     */
    public object EffectiveRecommendationPreferencesLookbackPeriod : ExportableVolumeField() {
        /**
         * value capitalizes the B in LookBack while the object name does not, so the two strings
         * differ only in that letter. fromValue accepts only
         * "EffectiveRecommendationPreferencesLookBackPeriod" for this object.
         */
        override val value: kotlin.String = "EffectiveRecommendationPreferencesLookBackPeriod"

        override fun toString(): kotlin.String = "EffectiveRecommendationPreferencesLookbackPeriod"
    }

    public object EffectiveRecommendationPreferencesSavingsEstimationMode : ExportableVolumeField() {
        override val value: kotlin.String = "EffectiveRecommendationPreferencesSavingsEstimationMode"

        override fun toString(): kotlin.String = "EffectiveRecommendationPreferencesSavingsEstimationMode"
    }

    /**
     * The finding classification to include in the export files.
     */
    public object Finding : ExportableVolumeField() {
        override val value: kotlin.String = "Finding"

        override fun toString(): kotlin.String = "Finding"
    }

    /**
     * The timestamp of when the volume recommendation was last generated.
     */
    public object LastRefreshTimestamp : ExportableVolumeField() {
        override val value: kotlin.String = "LastRefreshTimestamp"

        override fun toString(): kotlin.String = "LastRefreshTimestamp"
    }

    /**
     * Unlike the preferences field above, this value spells Lookback with a lowercase b, matching
     * its toString, so no case split applies here.
     */
    public object LookbackPeriodInDays : ExportableVolumeField() {
        override val value: kotlin.String = "LookbackPeriodInDays"

        override fun toString(): kotlin.String = "LookbackPeriodInDays"
    }

    public object RecommendationOptionsConfigurationVolumeBaselineIops : ExportableVolumeField() {
        /**
         * The capitalized IOPS in value applies to the recommendation-option fields too. The same
         * toString-versus-value caveat holds for this field and for the burst IOPS field further
         * down.
         */
        override val value: kotlin.String = "RecommendationOptionsConfigurationVolumeBaselineIOPS"

        override fun toString(): kotlin.String = "RecommendationOptionsConfigurationVolumeBaselineIops"
    }

    public object RecommendationOptionsConfigurationVolumeBaselineThroughput : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsConfigurationVolumeBaselineThroughput"

        override fun toString(): kotlin.String = "RecommendationOptionsConfigurationVolumeBaselineThroughput"
    }

    public object RecommendationOptionsConfigurationVolumeBurstIops : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsConfigurationVolumeBurstIOPS"

        override fun toString(): kotlin.String = "RecommendationOptionsConfigurationVolumeBurstIops"
    }

    public object RecommendationOptionsConfigurationVolumeBurstThroughput : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsConfigurationVolumeBurstThroughput"

        override fun toString(): kotlin.String = "RecommendationOptionsConfigurationVolumeBurstThroughput"
    }

    /**
     * The recommended size to include in the export files.
     */
    public object RecommendationOptionsConfigurationVolumeSize : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsConfigurationVolumeSize"

        override fun toString(): kotlin.String = "RecommendationOptionsConfigurationVolumeSize"
    }

    /**
     * The recommended type to include in the export files.
     */
    public object RecommendationOptionsConfigurationVolumeType : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsConfigurationVolumeType"

        override fun toString(): kotlin.String = "RecommendationOptionsConfigurationVolumeType"
    }

    public object RecommendationOptionsEstimatedMonthlySavingsCurrency : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsCurrency"

        override fun toString(): kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsCurrency"
    }

    /**
     * This name differs from RecommendationOptionsEstimatedMonthlySavingsCurrency only by the
     * AfterDiscounts suffix. fromValue compares whole strings, so neither can be taken for the
     * other.
     */
    public object RecommendationOptionsEstimatedMonthlySavingsCurrencyAfterDiscounts : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsCurrencyAfterDiscounts"

        override fun toString(): kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsCurrencyAfterDiscounts"
    }

    /**
     * The estimated monthly savings value field to include in the export files.
     */
    public object RecommendationOptionsEstimatedMonthlySavingsValue : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsValue"

        override fun toString(): kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsValue"
    }

    public object RecommendationOptionsEstimatedMonthlySavingsValueAfterDiscounts : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsValueAfterDiscounts"

        override fun toString(): kotlin.String = "RecommendationOptionsEstimatedMonthlySavingsValueAfterDiscounts"
    }

    /**
     * The recommended monthly price to include in the export files.
     */
    public object RecommendationOptionsMonthlyPrice : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsMonthlyPrice"

        override fun toString(): kotlin.String = "RecommendationOptionsMonthlyPrice"
    }

    /**
     * The recommended performance risk to include in the export files.
     */
    public object RecommendationOptionsPerformanceRisk : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsPerformanceRisk"

        override fun toString(): kotlin.String = "RecommendationOptionsPerformanceRisk"
    }

    /**
     * The savings opportunity percentage after discounts to include in the export files.
     */
    public object RecommendationOptionsSavingsOpportunityAfterDiscountsPercentage : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsSavingsOpportunityAfterDiscountsPercentage"

        override fun toString(): kotlin.String = "RecommendationOptionsSavingsOpportunityAfterDiscountsPercentage"
    }

    public object RecommendationOptionsSavingsOpportunityPercentage : ExportableVolumeField() {
        override val value: kotlin.String = "RecommendationOptionsSavingsOpportunityPercentage"

        override fun toString(): kotlin.String = "RecommendationOptionsSavingsOpportunityPercentage"
    }

    /**
     * The root volume fields to include in the export files.
     */
    public object RootVolume : ExportableVolumeField() {
        override val value: kotlin.String = "RootVolume"

        override fun toString(): kotlin.String = "RootVolume"
    }

    /**
     * The tags of the volume.
     */
    public object Tags : ExportableVolumeField() {
        override val value: kotlin.String = "Tags"

        override fun toString(): kotlin.String = "Tags"
    }

    public object UtilizationMetricsVolumeIopsExceededMaximum : ExportableVolumeField() {
        /**
         * Here IOPS sits in the middle of the name, so value reads VolumeIOPSExceeded while
         * toString reads VolumeIopsExceeded.
         */
        override val value: kotlin.String = "UtilizationMetricsVolumeIOPSExceededMaximum"

        override fun toString(): kotlin.String = "UtilizationMetricsVolumeIopsExceededMaximum"
    }

    public object UtilizationMetricsVolumeReadBytesPerSecondMaximum : ExportableVolumeField() {
        override val value: kotlin.String = "UtilizationMetricsVolumeReadBytesPerSecondMaximum"

        override fun toString(): kotlin.String = "UtilizationMetricsVolumeReadBytesPerSecondMaximum"
    }

    public object UtilizationMetricsVolumeReadOpsPerSecondMaximum : ExportableVolumeField() {
        override val value: kotlin.String = "UtilizationMetricsVolumeReadOpsPerSecondMaximum"

        override fun toString(): kotlin.String = "UtilizationMetricsVolumeReadOpsPerSecondMaximum"
    }

    public object UtilizationMetricsVolumeThroughputExceededMaximum : ExportableVolumeField() {
        override val value: kotlin.String = "UtilizationMetricsVolumeThroughputExceededMaximum"

        override fun toString(): kotlin.String = "UtilizationMetricsVolumeThroughputExceededMaximum"
    }

    public object UtilizationMetricsVolumeWriteBytesPerSecondMaximum : ExportableVolumeField() {
        override val value: kotlin.String = "UtilizationMetricsVolumeWriteBytesPerSecondMaximum"

        override fun toString(): kotlin.String = "UtilizationMetricsVolumeWriteBytesPerSecondMaximum"
    }

    public object UtilizationMetricsVolumeWriteOpsPerSecondMaximum : ExportableVolumeField() {
        override val value: kotlin.String = "UtilizationMetricsVolumeWriteOpsPerSecondMaximum"

        override fun toString(): kotlin.String = "UtilizationMetricsVolumeWriteOpsPerSecondMaximum"
    }

    /**
     * The Amazon Resource Name (ARN) of the volume.
     */
    public object VolumeArn : ExportableVolumeField() {
        override val value: kotlin.String = "VolumeArn"

        override fun toString(): kotlin.String = "VolumeArn"
    }

    /**
     * Holds any string that fromValue does not recognize, so an unknown name is kept instead of
     * causing a failure and can be read back through value. As a data class it compares by value,
     * so fromValue("NewField") equals SdkUnknown("NewField"). Building SdkUnknown("AccountId") by
     * hand, however, gives an instance that is not equal to the AccountId object, so known names
     * should go through fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExportableVolumeField() {
        /**
         * Wrapping the text marks it as unrecognized when printed. For example, SdkUnknown("Foo")
         * prints as SdkUnknown(Foo), so it cannot be mistaken for a known object's bare name.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Companion members are called on the type itself, as ExportableVolumeField.fromValue(...) and
     * ExportableVolumeField.values().
     */
    public companion object {
        /**
         * Compares the input against each known value string with exact, case-sensitive equality
         * and returns the matching singleton, so repeated calls with the same known string return
         * the same instance. Branch order has no effect because all the strings are distinct. Any
         * other input, including an empty string or a differently cased name, yields a new
         * SdkUnknown carrying the input. Each of the 38 objects has exactly one branch, so
         * fromValue(x.value) returns x for every known x. A newly added object needs its own
         * branch here, or it will decode as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ExportableVolumeField = when (value) {
            "RecommendationOptionsConfigurationVolumeSize" -> RecommendationOptionsConfigurationVolumeSize
            "RecommendationOptionsConfigurationVolumeType" -> RecommendationOptionsConfigurationVolumeType
            "UtilizationMetricsVolumeReadBytesPerSecondMaximum" -> UtilizationMetricsVolumeReadBytesPerSecondMaximum
            "RecommendationOptionsConfigurationVolumeBurstThroughput" -> RecommendationOptionsConfigurationVolumeBurstThroughput
            "RecommendationOptionsEstimatedMonthlySavingsValue" -> RecommendationOptionsEstimatedMonthlySavingsValue
            "RecommendationOptionsSavingsOpportunityPercentage" -> RecommendationOptionsSavingsOpportunityPercentage
            "UtilizationMetricsVolumeReadOpsPerSecondMaximum" -> UtilizationMetricsVolumeReadOpsPerSecondMaximum
            "CurrentConfigurationVolumeBaselineIOPS" -> CurrentConfigurationVolumeBaselineIops
            "UtilizationMetricsVolumeWriteBytesPerSecondMaximum" -> UtilizationMetricsVolumeWriteBytesPerSecondMaximum
            "RecommendationOptionsEstimatedMonthlySavingsValueAfterDiscounts" -> RecommendationOptionsEstimatedMonthlySavingsValueAfterDiscounts
            "EffectiveRecommendationPreferencesLookBackPeriod" -> EffectiveRecommendationPreferencesLookbackPeriod
            "CurrentPerformanceRisk" -> CurrentPerformanceRisk
            "RecommendationOptionsConfigurationVolumeBurstIOPS" -> RecommendationOptionsConfigurationVolumeBurstIops
            "RecommendationOptionsMonthlyPrice" -> RecommendationOptionsMonthlyPrice
            "VolumeArn" -> VolumeArn
            "CurrentMonthlyPrice" -> CurrentMonthlyPrice
            "Tags" -> Tags
            "CurrentConfigurationVolumeBurstIOPS" -> CurrentConfigurationVolumeBurstIops
            "AccountId" -> AccountId
            "UtilizationMetricsVolumeThroughputExceededMaximum" -> UtilizationMetricsVolumeThroughputExceededMaximum
            "RecommendationOptionsConfigurationVolumeBaselineIOPS" -> RecommendationOptionsConfigurationVolumeBaselineIops
            "RecommendationOptionsEstimatedMonthlySavingsCurrency" -> RecommendationOptionsEstimatedMonthlySavingsCurrency
            "LastRefreshTimestamp" -> LastRefreshTimestamp
            "RecommendationOptionsSavingsOpportunityAfterDiscountsPercentage" -> RecommendationOptionsSavingsOpportunityAfterDiscountsPercentage
            "CurrentConfigurationVolumeBurstThroughput" -> CurrentConfigurationVolumeBurstThroughput
            "RootVolume" -> RootVolume
            "RecommendationOptionsEstimatedMonthlySavingsCurrencyAfterDiscounts" -> RecommendationOptionsEstimatedMonthlySavingsCurrencyAfterDiscounts
            "RecommendationOptionsPerformanceRisk" -> RecommendationOptionsPerformanceRisk
            "Finding" -> Finding
            "UtilizationMetricsVolumeWriteOpsPerSecondMaximum" -> UtilizationMetricsVolumeWriteOpsPerSecondMaximum
            "LookbackPeriodInDays" -> LookbackPeriodInDays
            "UtilizationMetricsVolumeIOPSExceededMaximum" -> UtilizationMetricsVolumeIopsExceededMaximum
            "EffectiveRecommendationPreferencesSavingsEstimationMode" -> EffectiveRecommendationPreferencesSavingsEstimationMode
            "CurrentConfigurationVolumeSize" -> CurrentConfigurationVolumeSize
            "CurrentConfigurationVolumeType" -> CurrentConfigurationVolumeType
            "CurrentConfigurationRootVolume" -> CurrentConfigurationRootVolume
            "RecommendationOptionsConfigurationVolumeBaselineThroughput" -> RecommendationOptionsConfigurationVolumeBaselineThroughput
            "CurrentConfigurationVolumeBaselineThroughput" -> CurrentConfigurationVolumeBaselineThroughput
            else -> SdkUnknown(value)
        }

        /**
         * Returns the cached list from lazyValues, which is built on the first call; later calls
         * return that same list instance. SdkUnknown never appears in it, so the list holds only
         * the names this code knows.
         */
        public fun values(): List<ExportableVolumeField> = lazyValues.value

        /**
         * Kotlin's default lazy is synchronized, so even concurrent first calls build the list
         * only once.
         */
        private val lazyValues: Lazy<List<ExportableVolumeField>> = lazy {
            // Lists all 38 known objects in alphabetical order of their Kotlin names, not in
            // fromValue's branch order. An object added to the sealed class must also be added
            // here, since nothing checks that this list and fromValue stay in step.
            listOf(
                AccountId,
                CurrentConfigurationRootVolume,
                CurrentConfigurationVolumeBaselineIops,
                CurrentConfigurationVolumeBaselineThroughput,
                CurrentConfigurationVolumeBurstIops,
                CurrentConfigurationVolumeBurstThroughput,
                CurrentConfigurationVolumeSize,
                CurrentConfigurationVolumeType,
                CurrentMonthlyPrice,
                CurrentPerformanceRisk,
                EffectiveRecommendationPreferencesLookbackPeriod,
                EffectiveRecommendationPreferencesSavingsEstimationMode,
                Finding,
                LastRefreshTimestamp,
                LookbackPeriodInDays,
                RecommendationOptionsConfigurationVolumeBaselineIops,
                RecommendationOptionsConfigurationVolumeBaselineThroughput,
                RecommendationOptionsConfigurationVolumeBurstIops,
                RecommendationOptionsConfigurationVolumeBurstThroughput,
                RecommendationOptionsConfigurationVolumeSize,
                RecommendationOptionsConfigurationVolumeType,
                RecommendationOptionsEstimatedMonthlySavingsCurrency,
                RecommendationOptionsEstimatedMonthlySavingsCurrencyAfterDiscounts,
                RecommendationOptionsEstimatedMonthlySavingsValue,
                RecommendationOptionsEstimatedMonthlySavingsValueAfterDiscounts,
                RecommendationOptionsMonthlyPrice,
                RecommendationOptionsPerformanceRisk,
                RecommendationOptionsSavingsOpportunityAfterDiscountsPercentage,
                RecommendationOptionsSavingsOpportunityPercentage,
                RootVolume,
                Tags,
                UtilizationMetricsVolumeIopsExceededMaximum,
                UtilizationMetricsVolumeReadBytesPerSecondMaximum,
                UtilizationMetricsVolumeReadOpsPerSecondMaximum,
                UtilizationMetricsVolumeThroughputExceededMaximum,
                UtilizationMetricsVolumeWriteBytesPerSecondMaximum,
                UtilizationMetricsVolumeWriteOpsPerSecondMaximum,
                VolumeArn,
            )
        }
    }
}
