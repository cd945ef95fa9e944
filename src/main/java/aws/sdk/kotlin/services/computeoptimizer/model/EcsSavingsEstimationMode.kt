package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps a single optional source. A null source means none was given, and both equals and hashCode
 * treat it as its own state.
 */
class EcsSavingsEstimationMode private constructor(builder: Builder) {
    /**
     * The source used to estimate savings for recommendations.
     */
    val source: EcsSavingsEstimationModeSource? = builder.source

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): EcsSavingsEstimationMode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EcsSavingsEstimationMode(")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the source's own hash, or 0 when source is null.
        return source?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EcsSavingsEstimationMode

        if (source != other.source) return false

        return true
    }

    /**
     * Copies values from this object into a Builder, that can then
     * be customized and used to create a new object.
     */
    inline fun copy(block: EcsSavingsEstimationMode.Builder.() -> Unit = {}): EcsSavingsEstimationMode = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The source used to estimate savings for recommendations.
         */
        var source: EcsSavingsEstimationModeSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EcsSavingsEstimationMode) : this() {
            // Shares the source instance, which is an object or data class holding only a string.
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): EcsSavingsEstimationMode = EcsSavingsEstimationMode(this)

        // Returns the builder as is, with no defaults substituted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
