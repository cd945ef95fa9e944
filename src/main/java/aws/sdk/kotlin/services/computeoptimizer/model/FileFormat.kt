package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The format of an exported file. Every string is kept in SdkUnknown.
 */
public sealed class FileFormat {
    public abstract val value: kotlin.String

    /**
     * Equality and hashing use only the string, so identical format strings compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FileFormat()

    public companion object {
        public fun fromValue(value: kotlin.String): FileFormat = SdkUnknown(value)
    }
}
