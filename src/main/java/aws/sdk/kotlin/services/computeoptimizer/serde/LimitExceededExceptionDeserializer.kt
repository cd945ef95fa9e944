/*
 * Turns the body of a LimitExceededException error response into that exception. The
 * HttpDeserializer entry point creates a builder and, when there is a CBOR payload, hands it to
 * the internal helper that fills in the message field. It then runs correctErrors and builds the
 * result. The helper describes the expected struct with a single field descriptor and reads the
 * encoded fields until none are left.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A null payload skips parsing entirely, so the exception is built with no message set.
        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
       return builder.build()
    }
}

internal fun deserializeLimitExceededExceptionError(builder: aws.sdk.kotlin.services.computeoptimizer.model.LimitExceededException.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("message"))
   
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("LimitExceededException"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the message key is recognised; any other key has its value skipped instead of
            // failing, and a null index ends the struct.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                                
                        null -> break@loop
                else -> skipValue()
            }
        }
    }
    return 
}
