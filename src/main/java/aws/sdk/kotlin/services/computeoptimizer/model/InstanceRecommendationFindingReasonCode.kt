/*
 * Converts the string codes that explain an instance recommendation finding into typed singleton
 * objects, and converts them back again. Each known code is an object whose value holds the exact
 * wire string, while its toString returns the Kotlin name instead. fromValue picks an object by
 * exact string match and wraps any other string in SdkUnknown, so parsing never throws and
 * fromValue(x).value equals x for any x. values() lists only the twenty known objects and builds
 * that list once, on first use.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Being sealed, the class can have only the subclasses declared with it, so a when over a reason
 * code can cover every case without an else by naming each object plus SdkUnknown.
 */
public sealed class InstanceRecommendationFindingReasonCode {
    /**
     * This is the string exchanged with the service, and its casing differs from the object name:
     * CpuOverProvisioned has the value "CPUOverprovisioned", with an upper-case acronym and a
     * lower-case p.
     */
    public abstract val value: kotlin.String

    public object CpuOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "CPUOverprovisioned"
        /**
         * toString returns the Kotlin name, not the value, so code that writes a code back to the
         * wire must use value. Here toString gives "CpuOverProvisioned" while value is
         * "CPUOverprovisioned".
         */
        override fun toString(): kotlin.String = "CpuOverProvisioned"
    }

    public object CpuUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "CPUUnderprovisioned"
        override fun toString(): kotlin.String = "CpuUnderProvisioned"
    }

    public object DiskIopsOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "DiskIOPSOverprovisioned"
        override fun toString(): kotlin.String = "DiskIopsOverProvisioned"
    }

    public object DiskIopsUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "DiskIOPSUnderprovisioned"
        override fun toString(): kotlin.String = "DiskIopsUnderProvisioned"
    }

    public object DiskThroughputOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "DiskThroughputOverprovisioned"
        override fun toString(): kotlin.String = "DiskThroughputOverProvisioned"
    }

    public object DiskThroughputUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "DiskThroughputUnderprovisioned"
        override fun toString(): kotlin.String = "DiskThroughputUnderProvisioned"
    }

    /**
     * The EBS codes are separate from the Disk codes above: "EBSIOPSOverprovisioned" and
     * "DiskIOPSOverprovisioned" map to different objects.
     */
    public object EbsIopsOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "EBSIOPSOverprovisioned"
        override fun toString(): kotlin.String = "EbsIopsOverProvisioned"
    }

    public object EbsIopsUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "EBSIOPSUnderprovisioned"
        override fun toString(): kotlin.String = "EbsIopsUnderProvisioned"
    }

    public object EbsThroughputOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "EBSThroughputOverprovisioned"
        override fun toString(): kotlin.String = "EbsThroughputOverProvisioned"
    }

    public object EbsThroughputUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "EBSThroughputUnderprovisioned"
        override fun toString(): kotlin.String = "EbsThroughputUnderProvisioned"
    }

    /**
     * GpuMemory codes are distinct from the plain Gpu codes below, and each needs its own branch
     * in fromValue.
     */
    public object GpuMemoryOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "GPUMemoryOverprovisioned"
        override fun toString(): kotlin.String = "GpuMemoryOverProvisioned"
    }

    public object GpuMemoryUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "GPUMemoryUnderprovisioned"
        override fun toString(): kotlin.String = "GpuMemoryUnderProvisioned"
    }

    public object GpuOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "GPUOverprovisioned"
        override fun toString(): kotlin.String = "GpuOverProvisioned"
    }

    public object GpuUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "GPUUnderprovisioned"
        override fun toString(): kotlin.String = "GpuUnderProvisioned"
    }

    public object MemoryOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "MemoryOverprovisioned"
        override fun toString(): kotlin.String = "MemoryOverProvisioned"
    }

    public object MemoryUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "MemoryUnderprovisioned"
        override fun toString(): kotlin.String = "MemoryUnderProvisioned"
    }

    public object NetworkBandwidthOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "NetworkBandwidthOverprovisioned"
        override fun toString(): kotlin.String = "NetworkBandwidthOverProvisioned"
    }

    public object NetworkBandwidthUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "NetworkBandwidthUnderprovisioned"
        override fun toString(): kotlin.String = "NetworkBandwidthUnderProvisioned"
    }

    /**
     * The value spells the acronym as "PPS", while the object name uses Pps, so a case-insensitive
     * lookup is not needed and is not done.
     */
    public object NetworkPpsOverProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "NetworkPPSOverprovisioned"
        override fun toString(): kotlin.String = "NetworkPpsOverProvisioned"
    }

    public object NetworkPpsUnderProvisioned : InstanceRecommendationFindingReasonCode() {
        override val value: kotlin.String = "NetworkPPSUnderprovisioned"
        override fun toString(): kotlin.String = "NetworkPpsUnderProvisioned"
    }

    /**
     * Holds a raw value that matches none of the known reason codes.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceRecommendationFindingReasonCode() {
        /**
         * As a data class, two SdkUnknown instances holding the same string are equal, unlike the
         * known objects, which are single instances. SdkUnknown("Foo") prints as
         * "SdkUnknown(Foo)".
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "cpuoverprovisioned" or an empty string falls
         * through to SdkUnknown carrying that same string. A new object must get a branch here and
         * an entry in values; without the branch its wire string would still parse as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): InstanceRecommendationFindingReasonCode = when (value) {
            "CPUOverprovisioned" -> CpuOverProvisioned
            "CPUUnderprovisioned" -> CpuUnderProvisioned
            "DiskIOPSOverprovisioned" -> DiskIopsOverProvisioned
            "DiskIOPSUnderprovisioned" -> DiskIopsUnderProvisioned
            "DiskThroughputOverprovisioned" -> DiskThroughputOverProvisioned
            "DiskThroughputUnderprovisioned" -> DiskThroughputUnderProvisioned
            "EBSIOPSOverprovisioned" -> EbsIopsOverProvisioned
            "EBSIOPSUnderprovisioned" -> EbsIopsUnderProvisioned
            "EBSThroughputOverprovisioned" -> EbsThroughputOverProvisioned
            "EBSThroughputUnderprovisioned" -> EbsThroughputUnderProvisioned
            "GPUMemoryOverprovisioned" -> GpuMemoryOverProvisioned
            "GPUMemoryUnderprovisioned" -> GpuMemoryUnderProvisioned
            "GPUOverprovisioned" -> GpuOverProvisioned
            "GPUUnderprovisioned" -> GpuUnderProvisioned
            "MemoryOverprovisioned" -> MemoryOverProvisioned
            "MemoryUnderprovisioned" -> MemoryUnderProvisioned
            "NetworkBandwidthOverprovisioned" -> NetworkBandwidthOverProvisioned
            "NetworkBandwidthUnderprovisioned" -> NetworkBandwidthUnderProvisioned
            "NetworkPPSOverprovisioned" -> NetworkPpsOverProvisioned
            "NetworkPPSUnderprovisioned" -> NetworkPpsUnderProvisioned
            else -> SdkUnknown(value)
        }

        /**
         * Each call returns the same cached list instance, and that list never contains
         * SdkUnknown. As a result, values().size stays at twenty whatever strings have been
         * parsed.
         */
        public fun values(): List<InstanceRecommendationFindingReasonCode> = values

        /**
         * The list is built on first access through Kotlin's default synchronized lazy, so
         * concurrent first calls share one list. Its order follows the declaration order of the
         * objects above.
         */
        private val values: List<InstanceRecommendationFindingReasonCode> by lazy {
            listOf(
                CpuOverProvisioned,
                CpuUnderProvisioned,
                DiskIopsOverProvisioned,
                DiskIopsUnderProvisioned,
                DiskThroughputOverProvisioned,
                DiskThroughputUnderProvisioned,
                EbsIopsOverProvisioned,
                EbsIopsUnderProvisioned,
                EbsThroughputOverProvisioned,
                EbsThroughputUnderProvisioned,
                GpuMemoryOverProvisioned,
                GpuMemoryUnderProvisioned,
                GpuOverProvisioned,
                GpuUnderProvisioned,
                MemoryOverProvisioned,
                MemoryUnderProvisioned,
                NetworkBandwidthOverProvisioned,
                NetworkBandwidthUnderProvisioned,
                NetworkPpsOverProvisioned,
                NetworkPpsUnderProvisioned,
            )
        }
    }
}
