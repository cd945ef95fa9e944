/*
 * Records, for one preferred resource name, three string lists: an include list, an exclude list
 * and an effective include list, each stored as the same list reference the Builder held when
 * build ran.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource types that recommendations were drawn from, as they applied.
 */
public class EffectivePreferredResource private constructor(builder: Builder) {
    /**
     * Set independently of includeList and excludeList; build neither derives it from them nor
     * checks them against each other.
     */
    public val effectiveIncludeList: List<kotlin.String>? = builder.effectiveIncludeList
    public val excludeList: List<kotlin.String>? = builder.excludeList
    public val includeList: List<kotlin.String>? = builder.includeList
    public val name: PreferredResourceName? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EffectivePreferredResource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var effectiveIncludeList: List<kotlin.String>? = null
        public var excludeList: List<kotlin.String>? = null
        public var includeList: List<kotlin.String>? = null
        public var name: PreferredResourceName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EffectivePreferredResource = EffectivePreferredResource(this)

        internal fun correctErrors(): Builder = this
    }
}
