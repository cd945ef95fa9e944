/*
 * Wraps a launch type string: fromValue puts any input, even an empty one, into SdkUnknown, a data
 * class, so equal strings compare equal.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The launch type of an ECS service.
 */
public sealed class EcsServiceLaunchType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EcsServiceLaunchType()

    public companion object {
        public fun fromValue(value: kotlin.String): EcsServiceLaunchType = SdkUnknown(value)
    }
}
