/*
 * Holds no data at all. The builder has no settings, so every instance built through the invoke
 * block carries nothing beyond its type.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of an Auto Scaling group, current or recommended.
 */
public class AutoScalingGroupConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingGroupConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingGroupConfiguration = AutoScalingGroupConfiguration(this)

        /**
         * Nothing to correct, since there are no fields.
         */
        internal fun correctErrors(): Builder = this
    }
}
