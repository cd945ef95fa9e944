/*
 * Builds a ThrottlingException from an HTTP error response whose body is CBOR. The deserializer
 * class creates the builder and lets deserializeThrottlingExceptionError copy the message from the
 * payload when one is present. It then finishes with correctErrors and build, so the exception is
 * produced even when the payload is null.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // A null payload skips decoding entirely, so the builder reaches correctErrors with no
        // message set from the body.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}

/**
 * Fills the builder from a CBOR error body. Only "message" is read; any other key is skipped.
 */
internal fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ThrottlingException"))
        field(MESSAGE_DESCRIPTOR)
    }

    // findNextFieldIndex returning null once the map is exhausted is the only normal exit from
    // this loop. A failure inside the CBOR reader is not caught here and propagates to the caller.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
