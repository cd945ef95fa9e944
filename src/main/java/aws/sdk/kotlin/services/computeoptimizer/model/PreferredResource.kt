/*
 * Immutable value holding a resource name and optional include and exclude string lists, created
 * only through its Builder. The invoke operator runs a configuration block on a fresh Builder and
 * builds it. copy seeds a Builder from an existing instance, so only the fields the block sets
 * change. equals and hashCode compare all three fields, and null counts as a value of its own.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PreferredResource private constructor(builder: Builder) {
    public val excludeList: List<kotlin.String>? = builder.excludeList
    public val includeList: List<kotlin.String>? = builder.includeList
    public val name: PreferredResourceName? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PreferredResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PreferredResource(")
        append("excludeList=$excludeList,")
        append("includeList=$includeList,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0; each later field multiplies the running total by 31 before adding,
        // so the order of fields affects the hash.
        var result = excludeList?.hashCode() ?: 0
        result = 31 * result + (includeList?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another PreferredResource can be equal.
        if (other == null || this::class != other::class) return false

        other as PreferredResource

        if (excludeList != other.excludeList) return false
        if (includeList != other.includeList) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PreferredResource =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var excludeList: List<kotlin.String>? = null
        public var includeList: List<kotlin.String>? = null
        public var name: PreferredResourceName? = null

        // The constructors and build are internal but marked PublishedApi, so the public inline
        // copy can still call them once it is inlined at call sites.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PreferredResource) : this() {
            // Carries over every field, so a copy with an empty block equals the original.
            this.excludeList = x.excludeList
            this.includeList = x.includeList
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): PreferredResource = PreferredResource(this)

        internal fun correctErrors(): Builder = this
    }
}
