package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // With no body, the exception is still built, only without a message.
        if (payload != null) {
            deserializeServiceUnavailableExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
