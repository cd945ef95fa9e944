/*
 * Holds an estimated monthly saving as a currency and a numeric amount, as an immutable value made
 * only through Builder. The amount is a non-null Double, while currency can be null. equals and
 * hashCode both rely on Double's boxed equality, so the two stay consistent with each other.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

class EcsEstimatedMonthlySavings private constructor(builder: Builder) {
    val currency: Currency? = builder.currency

    /**
     * This is never null: if the builder never set it, it is 0.0, so a missing amount looks the
     * same as a zero saving.
     */
    val value: Double = builder.value

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): EcsEstimatedMonthlySavings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EcsEstimatedMonthlySavings(")
        append("currency=$currency,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = currency?.hashCode() ?: 0
        // Computed as 31 * h(currency) + value.hashCode(), counting a null currency as 0.
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EcsEstimatedMonthlySavings

        if (currency != other.currency) return false
        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equality in line with hashCode.
        if (!(value.equals(other.value))) return false

        return true
    }

    /**
     * Copies values from this object into a Builder, that can then
     * be customized and used to create a new object.
     */
    inline fun copy(block: EcsEstimatedMonthlySavings.Builder.() -> Unit = {}): EcsEstimatedMonthlySavings = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var currency: Currency? = null

        // The default of 0.0 is carried into the built object whenever the caller leaves the value
        // unset.
        var value: Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EcsEstimatedMonthlySavings) : this() {
            this.currency = x.currency
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EcsEstimatedMonthlySavings = EcsEstimatedMonthlySavings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
