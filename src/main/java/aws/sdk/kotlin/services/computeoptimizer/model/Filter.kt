package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Narrows instance or Auto Scaling group recommendations to those whose field has one of the values.
 */
public class Filter private constructor(builder: Builder) {
    public val name: FilterName? = builder.name
    /**
     * The builder's list object itself is kept, not copied here, so changes to a mutable list
     * after build show through.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Filter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: FilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder = this
    }
}
