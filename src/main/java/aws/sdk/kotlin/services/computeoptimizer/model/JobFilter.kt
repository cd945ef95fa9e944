package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Limits the export jobs that are described to those whose field has one of the values.
 */
public class JobFilter private constructor(builder: Builder) {
    public val name: JobFilterName? = builder.name
    /**
     * Holds the list the builder held. Null and empty lists both pass through, and nothing
     * requires name to be set.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: JobFilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobFilter = JobFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
