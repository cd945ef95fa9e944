/*
 * Holds an EBS volume's type, size, baseline and burst IOPS and throughput, and whether it is the
 * root volume. An inline invoke applies the caller's block to a new Builder and builds, and the
 * private constructor reads each property once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of an EBS volume, current or recommended.
 */
public class VolumeConfiguration private constructor(builder: Builder) {
    public val rootVolume: kotlin.Boolean = builder.rootVolume
    public val volumeBaselineIops: kotlin.Int = builder.volumeBaselineIops
    public val volumeBaselineThroughput: kotlin.Int = builder.volumeBaselineThroughput
    public val volumeBurstIops: kotlin.Int = builder.volumeBurstIops
    public val volumeBurstThroughput: kotlin.Int = builder.volumeBurstThroughput
    public val volumeSize: kotlin.Int = builder.volumeSize
    public val volumeType: kotlin.String? = builder.volumeType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VolumeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * All six non-string properties default to false or 0, so a volume built with an empty
         * block has size 0 and a null type.
         */
        public var rootVolume: kotlin.Boolean = false
        public var volumeBaselineIops: kotlin.Int = 0
        public var volumeBaselineThroughput: kotlin.Int = 0
        public var volumeBurstIops: kotlin.Int = 0
        public var volumeBurstThroughput: kotlin.Int = 0
        public var volumeSize: kotlin.Int = 0
        public var volumeType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VolumeConfiguration = VolumeConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
