package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A column of an RDS database export. Every string is kept in SdkUnknown.
 */
public sealed class ExportableRdsdbField {
    /**
     * The wire string. For SdkUnknown it is the exact text passed to fromValue.
     */
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ExportableRdsdbField()

    public companion object {
        public fun fromValue(value: kotlin.String): ExportableRdsdbField = SdkUnknown(value)
    }
}
