/*
 * Represents a platform difference as a closed set of singleton cases plus a catch-all that keeps
 * any unrecognized string. Callers turn raw strings into cases with fromValue and read the string
 * back through value. Known cases print that same string, so each one round-trips unchanged.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

public sealed class PlatformDifference {
    public abstract val value: kotlin.String

    public object Architecture : PlatformDifference() {
        override val value: kotlin.String
            get() = "Architecture"

        override fun toString(): kotlin.String = value
    }

    public object Hypervisor : PlatformDifference() {
        override val value: kotlin.String
            get() = "Hypervisor"

        override fun toString(): kotlin.String = value
    }

    public object InstanceStoreAvailability : PlatformDifference() {
        override val value: kotlin.String
            get() = "InstanceStoreAvailability"

        override fun toString(): kotlin.String = value
    }

    public object NetworkInterface : PlatformDifference() {
        override val value: kotlin.String
            get() = "NetworkInterface"

        override fun toString(): kotlin.String = value
    }

    public object StorageInterface : PlatformDifference() {
        override val value: kotlin.String
            get() = "StorageInterface"

        override fun toString(): kotlin.String = value
    }

    public object VirtualizationType : PlatformDifference() {
        override val value: kotlin.String
            get() = "VirtualizationType"

        override fun toString(): kotlin.String = value
    }

    /**
     * Holds any string that fromValue does not match, so input outside the six known names is kept
     * rather than rejected; as a data class, two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PlatformDifference() {
        /**
         * Wraps the raw string, so SdkUnknown("Foo") prints SdkUnknown(Foo), while known cases
         * print their value bare.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Hypervisor" returns the Hypervisor object, while
         * "hypervisor" becomes SdkUnknown("hypervisor").
         */
        public fun fromValue(value: kotlin.String): PlatformDifference = when (value) {
            "Architecture" -> Architecture
            "Hypervisor" -> Hypervisor
            "InstanceStoreAvailability" -> InstanceStoreAvailability
            "NetworkInterface" -> NetworkInterface
            "StorageInterface" -> StorageInterface
            "VirtualizationType" -> VirtualizationType
            else -> SdkUnknown(value)
        }

        public fun values(): List<PlatformDifference> = values

        /**
         * Built on first use and then reused; it lists the six known cases in declaration order
         * and never includes SdkUnknown.
         */
        private val values: List<PlatformDifference> by lazy {
            listOf(
               Architecture,
               Hypervisor,
               InstanceStoreAvailability,
               NetworkInterface,
               StorageInterface,
               VirtualizationType
            )
        }
    }
}
