/*
 * Immutable pairing of an optional dimension and an optional order, built through the nested
 * Builder. invoke configures a new Builder and builds it. copy seeds a Builder with the current
 * fields, so the block changes only what it sets. equals, hashCode and toString all cover both
 * fields.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrderBy private constructor(builder: Builder) {
    public val dimension: Dimension? = builder.dimension
    public val order: Order? = builder.order

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrderBy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrderBy(")
        append("dimension=$dimension,")
        append("order=$order")
        append(")")
    }

    override fun hashCode(): Int {
        // Null counts as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = dimension?.hashCode() ?: 0
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so objects of any other type compare unequal.
        if (other == null || this::class != other::class) return false

        other as OrderBy

        if (dimension != other.dimension) return false
        if (order != other.order) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OrderBy =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimension: Dimension? = null
        public var order: Order? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrderBy) : this() {
            // Copies both fields, so copy starts from the instance's current values.
            this.dimension = x.dimension
            this.order = x.order
        }

        @PublishedApi
        internal fun build(): OrderBy = OrderBy(this)

        internal fun correctErrors(): Builder = this
    }
}
