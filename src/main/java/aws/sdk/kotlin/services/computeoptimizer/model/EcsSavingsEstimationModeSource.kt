/*
 * Models the savings estimation source as three known singletons plus SdkUnknown, which keeps any
 * other raw string. Because of this, fromValue always returns a result and never fails on
 * unrecognized input. Each known object's value and toString are its exact wire string.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

sealed class EcsSavingsEstimationModeSource {
    abstract val value: String

    object CostExplorerRightsizing : EcsSavingsEstimationModeSource() {
        override val value: String = "CostExplorerRightsizing"

        override fun toString(): String = "CostExplorerRightsizing"
    }

    object CostOptimizationHub : EcsSavingsEstimationModeSource() {
        override val value: String = "CostOptimizationHub"

        override fun toString(): String = "CostOptimizationHub"
    }

    object PublicPricing : EcsSavingsEstimationModeSource() {
        override val value: String = "PublicPricing"

        override fun toString(): String = "PublicPricing"
    }

    /**
     * An unknown of the EcsSavingsEstimationModeSource.
     *
     * @property value the raw string value of the type
     */
    data class SdkUnknown(override val value: String) : EcsSavingsEstimationModeSource() {
        /**
         * SdkUnknown is a data class, so two unknowns with the same string are equal.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; for example, "publicpricing" becomes
         * SdkUnknown("publicpricing").
         */
        fun fromValue(value: String): EcsSavingsEstimationModeSource = when (value) {
            "CostOptimizationHub" -> CostOptimizationHub
            "CostExplorerRightsizing" -> CostExplorerRightsizing
            "PublicPricing" -> PublicPricing
            else -> SdkUnknown(value)
        }

        /**
         * The list has only the three known sources and never includes an SdkUnknown.
         */
        fun values(): List<EcsSavingsEstimationModeSource> = values

        /**
         * The list is built on the first call to values() and reused after that.
         */
        private val values: List<EcsSavingsEstimationModeSource> by lazy {
            listOf(
                CostExplorerRightsizing,
                CostOptimizationHub,
                PublicPricing,
            )
        }
    }
}
