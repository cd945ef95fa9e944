/*
 * Builds the service-unavailable error by running the caller's block on a new Builder. build then
 * calls the private constructor, which hands builder.message to ComputeOptimizerException.
 */
package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The error that the service answers with the code `ServiceUnavailableException`.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : ComputeOptimizerException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when neither the block nor the error body sets a message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder = this
    }
}
