/*
 * Maps metric name strings used on the wire to a closed set of singleton objects, and maps them
 * back. Each known name is an object whose value holds the exact wire string, while its toString
 * gives the Kotlin name. Any other string becomes SdkUnknown, which keeps the raw text. fromValue
 * turns a string into an instance, value turns an instance back into its string, and values lists
 * the known singletons. Adding a name means adding an object, a fromValue branch and a values
 * entry.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * Because the class is sealed, a when over it can be exhaustive. The known objects plus SdkUnknown
 * cover every instance, so callers that match on this type must handle SdkUnknown for names this
 * code does not list.
 */
sealed class RdsdbMetricName {
    /**
     * Holds the exact string sent and received. fromValue(x.value) returns x for every known
     * object and an equal SdkUnknown for an unknown one. Serialize with this property, not
     * toString.
     */
    abstract val value: kotlin.String

    public object AuroraMemoryHealthState : RdsdbMetricName() {
        override val value: kotlin.String = "AuroraMemoryHealthState"
        override fun toString(): kotlin.String = "AuroraMemoryHealthState"
    }

    public object AuroraMemoryNumDeclinedSql : RdsdbMetricName() {
        override val value: kotlin.String = "AuroraMemoryNumDeclinedSql"
        override fun toString(): kotlin.String = "AuroraMemoryNumDeclinedSql"
    }

    public object AuroraMemoryNumKillConnTotal : RdsdbMetricName() {
        override val value: kotlin.String = "AuroraMemoryNumKillConnTotal"
        override fun toString(): kotlin.String = "AuroraMemoryNumKillConnTotal"
    }

    public object AuroraMemoryNumKillQueryTotal : RdsdbMetricName() {
        override val value: kotlin.String = "AuroraMemoryNumKillQueryTotal"
        override fun toString(): kotlin.String = "AuroraMemoryNumKillQueryTotal"
    }

    /**
     * value and toString differ here: value is "CPU" while toString gives "Cpu". So
     * fromValue("Cpu") yields SdkUnknown("Cpu"), not this object.
     */
    public object Cpu : RdsdbMetricName() {
        override val value: kotlin.String = "CPU"
        override fun toString(): kotlin.String = "Cpu"
    }

    public object DatabaseConnections : RdsdbMetricName() {
        override val value: kotlin.String = "DatabaseConnections"
        override fun toString(): kotlin.String = "DatabaseConnections"
    }

    /**
     * The EBS names keep upper-case wire spellings such as "EBSVolumeReadIOPS", which differ from
     * their toString forms.
     */
    public object EbsVolumeReadIops : RdsdbMetricName() {
        override val value: kotlin.String = "EBSVolumeReadIOPS"
        override fun toString(): kotlin.String = "EbsVolumeReadIops"
    }

    public object EbsVolumeReadThroughput : RdsdbMetricName() {
        override val value: kotlin.String = "EBSVolumeReadThroughput"
        override fun toString(): kotlin.String = "EbsVolumeReadThroughput"
    }

    public object EbsVolumeStorageSpaceUtilization : RdsdbMetricName() {
        override val value: kotlin.String = "EBSVolumeStorageSpaceUtilization"
        override fun toString(): kotlin.String = "EbsVolumeStorageSpaceUtilization"
    }

    public object EbsVolumeWriteIops : RdsdbMetricName() {
        override val value: kotlin.String = "EBSVolumeWriteIOPS"
        override fun toString(): kotlin.String = "EbsVolumeWriteIops"
    }

    public object EbsVolumeWriteThroughput : RdsdbMetricName() {
        override val value: kotlin.String = "EBSVolumeWriteThroughput"
        override fun toString(): kotlin.String = "EbsVolumeWriteThroughput"
    }

    public object Memory : RdsdbMetricName() {
        override val value: kotlin.String = "Memory"
        override fun toString(): kotlin.String = "Memory"
    }

    public object NetworkReceiveThroughput : RdsdbMetricName() {
        override val value: kotlin.String = "NetworkReceiveThroughput"
        override fun toString(): kotlin.String = "NetworkReceiveThroughput"
    }

    public object NetworkTransmitThroughput : RdsdbMetricName() {
        override val value: kotlin.String = "NetworkTransmitThroughput"
        override fun toString(): kotlin.String = "NetworkTransmitThroughput"
    }

    public object ReadIopsEphemeralStorage : RdsdbMetricName() {
        override val value: kotlin.String = "ReadIOPSEphemeralStorage"
        override fun toString(): kotlin.String = "ReadIopsEphemeralStorage"
    }

    public object StorageNetworkReceiveThroughput : RdsdbMetricName() {
        override val value: kotlin.String = "StorageNetworkReceiveThroughput"
        override fun toString(): kotlin.String = "StorageNetworkReceiveThroughput"
    }

    public object StorageNetworkTransmitThroughput : RdsdbMetricName() {
        override val value: kotlin.String = "StorageNetworkTransmitThroughput"
        override fun toString(): kotlin.String = "StorageNetworkTransmitThroughput"
    }

    public object VolumeBytesUsed : RdsdbMetricName() {
        override val value: kotlin.String = "VolumeBytesUsed"
        override fun toString(): kotlin.String = "VolumeBytesUsed"
    }

    /**
     * The wire string ends in "IOPs" with a lower-case s, unlike the "IOPS" in the EBS metrics.
     * fromValue("VolumeReadIOPS") therefore gives SdkUnknown.
     */
    public object VolumeReadIops : RdsdbMetricName() {
        override val value: kotlin.String = "VolumeReadIOPs"
        override fun toString(): kotlin.String = "VolumeReadIops"
    }

    public object VolumeWriteIops : RdsdbMetricName() {
        override val value: kotlin.String = "VolumeWriteIOPs"
        override fun toString(): kotlin.String = "VolumeWriteIops"
    }

    public object WriteIopsEphemeralStorage : RdsdbMetricName() {
        override val value: kotlin.String = "WriteIOPSEphemeralStorage"
        override fun toString(): kotlin.String = "WriteIopsEphemeralStorage"
    }

    /**
     * Holds any string fromValue does not match, so a name absent from this list still parses and
     * round-trips through value. As a data class, two instances with the same string are equal. It
     * is never part of values().
     */
    public data class SdkUnknown(override val value: kotlin.String) : RdsdbMetricName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the exact, case-sensitive string. Branch order does not matter because the
         * strings are distinct. Example: "Memory" gives Memory, but "memory" gives
         * SdkUnknown("memory"). It never throws and never returns null.
         */
        public fun fromValue(`value`: kotlin.String): RdsdbMetricName = when (value) {
            "Memory" -> Memory
            "AuroraMemoryHealthState" -> AuroraMemoryHealthState
            "ReadIOPSEphemeralStorage" -> ReadIopsEphemeralStorage
            "EBSVolumeWriteThroughput" -> EbsVolumeWriteThroughput
            "AuroraMemoryNumKillConnTotal" -> AuroraMemoryNumKillConnTotal
            "VolumeReadIOPs" -> VolumeReadIops
            "EBSVolumeReadIOPS" -> EbsVolumeReadIops
            "NetworkTransmitThroughput" -> NetworkTransmitThroughput
            "EBSVolumeReadThroughput" -> EbsVolumeReadThroughput
            "CPU" -> Cpu
            "AuroraMemoryNumDeclinedSql" -> AuroraMemoryNumDeclinedSql
            "VolumeBytesUsed" -> VolumeBytesUsed
            "DatabaseConnections" -> DatabaseConnections
            "EBSVolumeWriteIOPS" -> EbsVolumeWriteIops
            "StorageNetworkReceiveThroughput" -> StorageNetworkReceiveThroughput
            "VolumeWriteIOPs" -> VolumeWriteIops
            "NetworkReceiveThroughput" -> NetworkReceiveThroughput
            "StorageNetworkTransmitThroughput" -> StorageNetworkTransmitThroughput
            "AuroraMemoryNumKillQueryTotal" -> AuroraMemoryNumKillQueryTotal
            "WriteIOPSEphemeralStorage" -> WriteIopsEphemeralStorage
            "EBSVolumeStorageSpaceUtilization" -> EbsVolumeStorageSpaceUtilization
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call. The list holds the 21 known objects in
         * alphabetical order and leaves out SdkUnknown.
         */
        public fun values(): List<RdsdbMetricName> = values

        /**
         * Built by lazy on first access, which by Kotlin's default is synchronized, so concurrent
         * first calls still get one list. This list must stay in step with the fromValue branches.
         */
        private val values: List<RdsdbMetricName> by lazy {
            listOf(
                AuroraMemoryHealthState,
                AuroraMemoryNumDeclinedSql,
                AuroraMemoryNumKillConnTotal,
                AuroraMemoryNumKillQueryTotal,
                Cpu,
                DatabaseConnections,
                EbsVolumeReadIops,
                EbsVolumeReadThroughput,
                EbsVolumeStorageSpaceUtilization,
                EbsVolumeWriteIops,
                EbsVolumeWriteThroughput,
                Memory,
                NetworkReceiveThroughput,
                NetworkTransmitThroughput,
                ReadIopsEphemeralStorage,
                StorageNetworkReceiveThroughput,
                StorageNetworkTransmitThroughput,
                VolumeBytesUsed,
                VolumeReadIops,
                VolumeWriteIops,
                WriteIopsEphemeralStorage,
            )
        }
    }
}
