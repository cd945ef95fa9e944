/*
 * Maps the service's finding string to one of two singleton cases, or to SdkUnknown carrying any
 * other string unchanged.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Whether an EBS volume is optimized.
 */
public sealed class EbsFinding {
    public abstract val value: kotlin.String

    public object NotOptimized : EbsFinding() {
        override val value: kotlin.String = "NotOptimized"
    }

    public object Optimized : EbsFinding() {
        override val value: kotlin.String = "Optimized"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EbsFinding()

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "optimized" becomes
         * SdkUnknown("optimized"), not Optimized.
         */
        public fun fromValue(value: kotlin.String): EbsFinding = when (value) {
            "NotOptimized" -> NotOptimized
            "Optimized" -> Optimized
            else -> SdkUnknown(value)
        }
    }
}
