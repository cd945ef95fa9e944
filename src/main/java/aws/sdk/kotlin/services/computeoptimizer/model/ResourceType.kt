package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The kind of resource that an export job or a preference applies to. Every string is kept in SdkUnknown.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        /**
         * No string is rejected: each one is held as SdkUnknown with its text intact.
         */
        public fun fromValue(value: kotlin.String): ResourceType = SdkUnknown(value)
    }
}
