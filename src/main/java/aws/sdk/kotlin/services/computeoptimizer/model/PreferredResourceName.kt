/*
 * Models the preferred resource name as one known case, Ec2InstanceTypes, plus SdkUnknown for any
 * other string. fromValue maps strings to cases, and value maps them back.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

public sealed class PreferredResourceName {
    public abstract val value: kotlin.String

    public object Ec2InstanceTypes : PreferredResourceName() {
        override val value: kotlin.String
            get() = "Ec2InstanceTypes"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : PreferredResourceName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses an exact, case-sensitive match; every other string is wrapped in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PreferredResourceName = when (value) {
            "Ec2InstanceTypes" -> Ec2InstanceTypes
            else -> SdkUnknown(value)
        }

        public fun values(): List<PreferredResourceName> = values

        /**
         * Built lazily; it holds only the known case.
         */
        private val values: List<PreferredResourceName> by lazy {
            listOf(
               Ec2InstanceTypes
            )
        }
    }
}
