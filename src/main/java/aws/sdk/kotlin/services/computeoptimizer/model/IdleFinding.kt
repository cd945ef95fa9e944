/*
 * Wraps any string as SdkUnknown, and equality compares the wrapped string.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The idle finding of a resource.
 */
public sealed class IdleFinding {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : IdleFinding()

    public companion object {
        /**
         * Accepts every string and never throws.
         */
        public fun fromValue(value: kotlin.String): IdleFinding = SdkUnknown(value)
    }
}
