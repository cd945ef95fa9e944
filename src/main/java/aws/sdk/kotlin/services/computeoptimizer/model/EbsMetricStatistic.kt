package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The statistic of a utilization metric of an EBS volume.
 */
public sealed class EbsMetricStatistic {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EbsMetricStatistic()

    public companion object {
        /**
         * Wraps every string in SdkUnknown as given, so equality compares the raw text exactly.
         */
        public fun fromValue(value: kotlin.String): EbsMetricStatistic = SdkUnknown(value)
    }
}
