package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A column of an ECS service export. Every string is kept in SdkUnknown.
 */
public sealed class ExportableEcsServiceField {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ExportableEcsServiceField()

    public companion object {
        /**
         * Any string is wrapped unchanged, with no trimming or case folding, so this never throws.
         */
        public fun fromValue(value: kotlin.String): ExportableEcsServiceField = SdkUnknown(value)
    }
}
