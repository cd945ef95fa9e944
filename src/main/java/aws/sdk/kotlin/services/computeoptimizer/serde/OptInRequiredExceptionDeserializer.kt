/*
 * Turns an error response body into an OptInRequiredException. The class starts an empty builder
 * and, only when a body exists, hands the bytes to the function below, which reads them as CBOR
 * and copies just the "message" entry. A missing body still yields an exception, only without a
 * message.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.OptInRequiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class OptInRequiredExceptionDeserializer : HttpDeserializer.NonStreaming<OptInRequiredException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : OptInRequiredException {
        val builder = OptInRequiredException.Builder()
        // With a null payload nothing is parsed and every builder property keeps its default.
        payload?.let { deserializeOptInRequiredExceptionError(builder, it) }
        // Runs before build, whether or not the body was read.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeOptInRequiredExceptionError(builder: OptInRequiredException.Builder, payload: ByteArray) {

    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("message"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("OptInRequiredException"))
        field(MESSAGE_DESCRIPTOR)

    }

    // The struct's keys are read in whatever order they arrive, not in descriptor order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If "message" appears twice, the later value overwrites the earlier one.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no more entries, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
