package aws.sdk.kotlin.services.computeoptimizer.model

/**
 * A column of a Lambda function export. Every string is kept in SdkUnknown.
 */
public sealed class ExportableLambdaFunctionField {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ExportableLambdaFunctionField()

    public companion object {
        /**
         * Accepts any string unchanged and never throws. Later equality checks compare that exact
         * string.
         */
        public fun fromValue(value: kotlin.String): ExportableLambdaFunctionField = SdkUnknown(value)
    }
}
