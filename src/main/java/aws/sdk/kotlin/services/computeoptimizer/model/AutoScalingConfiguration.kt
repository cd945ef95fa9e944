/*
 * Wraps any string the service sends for this setting. With no named cases, fromValue always
 * yields SdkUnknown, and value returns the string unchanged.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * How an ECS service is scaled.
 */
public sealed class AutoScalingConfiguration {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AutoScalingConfiguration()

    public companion object {
        public fun fromValue(value: kotlin.String): AutoScalingConfiguration = SdkUnknown(value)
    }
}
