package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.OptInRequiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class OptInRequiredExceptionDeserializer : HttpDeserializer.NonStreaming<OptInRequiredException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : OptInRequiredException {
        val builder = OptInRequiredException.Builder()
        // A null payload leaves the builder empty, so the exception is still built, just with no
        // message.
        payload?.let { deserializeOptInRequiredExceptionError(builder, it) }
        // Runs before build, whether or not the body was read.
        builder.correctErrors()
        return builder.build()
    }
}
