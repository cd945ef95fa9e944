/*
 * Turns a CBOR error body into a ServiceUnavailableException. The HttpDeserializer entry point
 * creates the builder and passes the raw payload to deserializeServiceUnavailableExceptionError,
 * which fills in the message; it then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // With no payload the exception is still built, just without a message taken from the
        // body.
        if (payload != null) {
            deserializeServiceUnavailableExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}

internal fun deserializeServiceUnavailableExceptionError(builder: ServiceUnavailableException.Builder, payload: ByteArray) {
    // A fresh CborDeserializer is created over the payload bytes and is used only within this
    // call.
    val deserializer = CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ServiceUnavailableException"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped, so extra fields in the error body do not fail the read. The
        // loop ends when findNextFieldIndex returns null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return
}
