/*
 * Immutable record of one container's CPU and memory. It has the same three fields as
 * ContainerRecommendation, which holds the proposed values.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The current CPU and memory setting of one container in an ECS service.
 */
public class ContainerConfiguration private constructor(builder: Builder) {
    /**
     * Null when unset. It is the only field that names the container, so it is what matches this
     * entry to a ContainerRecommendation.
     */
    public val containerName: kotlin.String? = builder.containerName
    /**
     * Reads 0 when unset, the same as an explicit zero.
     */
    public val cpu: kotlin.Int = builder.cpu
    /**
     * Null when unset, while cpu still reads 0.
     */
    public val memorySizeConfiguration: MemorySizeConfiguration? = builder.memorySizeConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerName: kotlin.String? = null
        public var cpu: kotlin.Int = 0
        public var memorySizeConfiguration: MemorySizeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerConfiguration = ContainerConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
