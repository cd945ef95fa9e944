package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A CPU vendor and architecture that recommendations may use.
 */
public sealed class CpuVendorArchitecture {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CpuVendorArchitecture()

    public companion object {
        /**
         * There are no known cases, so every string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CpuVendorArchitecture = SdkUnknown(value)
    }
}
