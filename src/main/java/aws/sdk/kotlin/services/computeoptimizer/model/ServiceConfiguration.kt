/*
 * Holds an ECS service's task definition ARN, CPU and memory sizes, container list and scaling
 * setting. invoke applies the caller's block to a new Builder, and build passes it to the private
 * constructor, which reads each property once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The task size, containers and scaling setting of an ECS service.
 */
public class ServiceConfiguration private constructor(builder: Builder) {
    public val autoScalingConfiguration: AutoScalingConfiguration? = builder.autoScalingConfiguration
    public val containerConfigurations: List<ContainerConfiguration>? = builder.containerConfigurations
    public val cpu: kotlin.Int = builder.cpu
    public val memory: kotlin.Int = builder.memory
    public val taskDefinitionArn: kotlin.String? = builder.taskDefinitionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoScalingConfiguration: AutoScalingConfiguration? = null
        public var containerConfigurations: List<ContainerConfiguration>? = null
        /**
         * cpu and memory are non-null Ints that default to 0, so a size never set reads as 0
         * rather than null.
         */
        public var cpu: kotlin.Int = 0
        public var memory: kotlin.Int = 0
        public var taskDefinitionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceConfiguration = ServiceConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
