package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A column of an instance export. Every string is kept in SdkUnknown.
 */
public sealed class ExportableInstanceField {
    public abstract val value: kotlin.String

    /**
     * As a data class, two fields are equal exactly when their strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExportableInstanceField()

    public companion object {
        public fun fromValue(value: kotlin.String): ExportableInstanceField = SdkUnknown(value)
    }
}
