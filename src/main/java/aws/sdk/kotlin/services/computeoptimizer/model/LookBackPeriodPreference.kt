package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * How many days of metrics are looked back over.
 */
public sealed class LookBackPeriodPreference {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LookBackPeriodPreference()

    public companion object {
        /**
         * The string is kept whole and not parsed into a number of days.
         */
        public fun fromValue(value: kotlin.String): LookBackPeriodPreference = SdkUnknown(value)
    }
}
