package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * The effort that moving to a recommended option would take.
 */
public sealed class MigrationEffort {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MigrationEffort()

    public companion object {
        /**
         * Never throws. An unfamiliar effort is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): MigrationEffort = SdkUnknown(value)
    }
}
