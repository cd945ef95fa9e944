/*
 * Turns the RPCv2 CBOR response of the ExportLambdaFunctionRecommendations call into either a
 * response object or a thrown exception. The deserializer class checks the HTTP status first.
 * Failures go to the error function, which reads the error code from the payload and picks a
 * matching exception deserializer. Successes fill a response builder from the CBOR body. The body
 * reader matches the keys jobId and s3Destination to descriptor indexes and skips any other key.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.ExportLambdaFunctionRecommendationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ExportLambdaFunctionRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ExportLambdaFunctionRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportLambdaFunctionRecommendationsResponse {
        // A non-success status goes to the error helper, which always throws.
        if (!call.response.status.isSuccess()) {
            // A null payload is replaced by an empty array, since the error function takes a
            // non-null payload.
            throwExportLambdaFunctionRecommendationsError(context, call, payload ?: ByteArray(0))
        }

        val builder = ExportLambdaFunctionRecommendationsResponse.Builder()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeExportLambdaFunctionRecommendationsOperationBody(builder, payload)
        }
        // correctErrors and build run whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwExportLambdaFunctionRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is rewrapped with the bytes already read, and the call is copied. This way
    // every exception deserializer below sees a response whose body is this same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as an RPCv2 CBOR error, a generic exception wraps the
        // cause. Its metadata gets the response but null error details, since none were parsed.
        throw ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Dispatch is on the exact code string. For example, code "ThrottlingException" builds the
    // throttling exception from the same payload. Any code not listed yields a plain
    // ComputeOptimizerException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingAuthenticationToken" -> MissingAuthenticationTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerException(errorDetails.message)
    }

    // Metadata, meaning the response plus the parsed error details, is attached to whichever
    // exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeExportLambdaFunctionRecommendationsOperationBody(builder: ExportLambdaFunctionRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Each descriptor ties a CBOR key to a field index. The descriptors are built anew on every
    // call.
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportLambdaFunctionRecommendationsResponse"))
        field(JOBID_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the next recognised key, or null at the end of
            // the map. The loop stops only on null, and an unrecognised key's value is consumed by
            // skipValue so reading can continue.
            when(findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // s3Destination is a nested struct, read by a separate document function from the
                // same deserializer.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3DestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
