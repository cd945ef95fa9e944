package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The name of a utilization metric of an EBS volume.
 */
public sealed class EbsMetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EbsMetricName()

    public companion object {
        /**
         * Every string is wrapped as SdkUnknown unchanged; none is rejected or normalised.
         */
        public fun fromValue(value: kotlin.String): EbsMetricName = SdkUnknown(value)
    }
}
