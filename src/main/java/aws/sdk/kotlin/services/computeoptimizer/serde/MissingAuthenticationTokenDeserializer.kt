package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.MissingAuthenticationToken
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a MissingAuthenticationToken from an error response. The body is parsed only when a
 * payload exists, and correctErrors runs either way before build.
 */
class MissingAuthenticationTokenDeserializer : HttpDeserializer.NonStreaming<MissingAuthenticationToken> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MissingAuthenticationToken {
        val builder = MissingAuthenticationToken.Builder()
        if (payload != null) {
            deserializeMissingAuthenticationTokenError(builder, payload)
        }
        builder.correctErrors()
       return builder.build()
    }
}
