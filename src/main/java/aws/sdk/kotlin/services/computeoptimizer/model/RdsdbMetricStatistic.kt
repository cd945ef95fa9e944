/*
 * Maps the statistic strings Average, Maximum and Minimum to singleton objects, with SdkUnknown
 * keeping any other string. fromValue parses a string, value gives it back unchanged, and values
 * lists the three known objects.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

sealed class RdsdbMetricStatistic {
    abstract val value: kotlin.String

    public object Average : RdsdbMetricStatistic() {
        override val value: kotlin.String = "Average"
        override fun toString(): kotlin.String = "Average"
    }

    public object Maximum : RdsdbMetricStatistic() {
        override val value: kotlin.String = "Maximum"
        override fun toString(): kotlin.String = "Maximum"
    }

    public object Minimum : RdsdbMetricStatistic() {
        override val value: kotlin.String = "Minimum"
        override fun toString(): kotlin.String = "Minimum"
    }

    /**
     * Keeps an unmatched string so it round-trips through value; instances with equal strings are
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RdsdbMetricStatistic() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the exact, case-sensitive string, so "average" becomes SdkUnknown("average")
         * rather than Average.
         */
        public fun fromValue(`value`: kotlin.String): RdsdbMetricStatistic = when (value) {
            "Maximum" -> Maximum
            "Minimum" -> Minimum
            "Average" -> Average
            else -> SdkUnknown(value)
        }

        public fun values(): List<RdsdbMetricStatistic> = values

        /**
         * Built once on first use and reused afterwards; it excludes SdkUnknown.
         */
        private val values: List<RdsdbMetricStatistic> by lazy {
            listOf(
                Average,
                Maximum,
                Minimum,
            )
        }
    }
}
