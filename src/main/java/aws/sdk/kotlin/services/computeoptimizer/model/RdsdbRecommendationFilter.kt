/*
 * Holds a filter field name and its list of values, built through a DSL. invoke applies the
 * caller's block to a new Builder, then build hands that builder to the private constructor, which
 * reads each property once.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Limits the RDS database recommendations that are exported to those whose field has one of the values.
 */
public class RdsdbRecommendationFilter private constructor(builder: Builder) {
    public val name: RdsdbRecommendationFilterName? = builder.name
    /**
     * Null when unset; an empty list is stored as empty and is not turned into null.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RdsdbRecommendationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: RdsdbRecommendationFilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RdsdbRecommendationFilter = RdsdbRecommendationFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
