/*
 * Turns the body of a MissingAuthenticationToken error response into that exception. The
 * NonStreaming entry point creates a builder and passes a non-null CBOR payload to the internal
 * helper, which sets only the message field. Whether or not parsing happened, correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.MissingAuthenticationToken
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class MissingAuthenticationTokenDeserializer : HttpDeserializer.NonStreaming<MissingAuthenticationToken> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MissingAuthenticationToken {
        val builder = MissingAuthenticationToken.Builder()
        // With no payload the helper is never called, and the error carries no message.
        if (payload != null) {
            deserializeMissingAuthenticationTokenError(builder, payload)
        }
        builder.correctErrors()
       return builder.build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller still has to finish the
 * builder.
 */
internal fun deserializeMissingAuthenticationTokenError(builder: MissingAuthenticationToken.Builder, payload: ByteArray) {

    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("message"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("MissingAuthenticationToken"))
        field(MESSAGE_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null field index means the struct is exhausted. Any key other than message is
            // skipped, so extra keys in the body are ignored.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
