/*
 * Turns the HTTP response of the PutRecommendationPreferences call into either an empty response
 * object or a thrown exception. The deserialize method checks the status first and, on success,
 * builds the response without reading the payload. On failure it hands off to
 * throwPutRecommendationPreferencesError, which returns Nothing. That function parses the body as
 * an rpcv2Cbor error, picks an exception deserializer from the error code, attaches metadata and
 * throws.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRecommendationPreferencesOperationDeserializer : HttpDeserializer.NonStreaming<PutRecommendationPreferencesResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRecommendationPreferencesResponse {
        // Because the error function returns Nothing, any non-success status ends here and the
        // builder below is never reached.
        if (!call.response.status.isSuccess()) {
            throwPutRecommendationPreferencesError(context, call, payload)
        }

        // The payload is not read on success, so the response carries no fields set from the body.
        val builder = PutRecommendationPreferencesResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwPutRecommendationPreferencesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is put back on the response; the per-error
    // deserializers and the metadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any exception during parsing becomes a generic ComputeOptimizerException that keeps the
    // cause and gets metadata from the response but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly. Any other code, including an unknown one, falls to a generic
    // ComputeOptimizerException built from the server message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingAuthenticationToken" -> MissingAuthenticationTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so known and generic errors carry the
    // same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
