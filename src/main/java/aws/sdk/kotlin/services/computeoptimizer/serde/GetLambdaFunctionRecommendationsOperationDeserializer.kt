/*
 * Turns the HTTP response of the Lambda function recommendations call into either a response
 * object or a thrown exception. The deserializer class checks the status first. On a non-success
 * status it passes the body to the error function, which reads the rpcv2 CBOR error code and maps
 * it to a specific exception type. Otherwise the body function fills a response builder from the
 * top-level CBOR map, and the class finishes and builds it. The error function is typed Nothing,
 * so control never comes back from it to the success path.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.GetLambdaFunctionRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.LambdaFunctionRecommendation
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every path here ends in a throw, never a return. The bytes are passed separately, and
 * withPayload wraps the response around them so that each per-code deserializer gets a call whose
 * response carries this same payload.
 */
internal fun throwGetLambdaFunctionRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the bytes cannot be read as an rpcv2 CBOR error, a generic service exception is thrown
    // instead. It carries the parse failure as its cause, and its metadata is set with null error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The code string alone picks the exception type. For example, "ThrottlingException" goes to
    // its own deserializer, while an unlisted code such as "Foo" falls back to the base exception,
    // which carries only the parsed message.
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

    // The response and the parsed error details are attached to whichever exception was chosen,
    // the fallback included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
/**
 * Only the two members described below are mapped into the builder. Their field indexes follow the
 * order in which they are added to OBJ_DESCRIPTOR.
 */
internal fun deserializeGetLambdaFunctionRecommendationsOperationBody(builder: GetLambdaFunctionRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val LAMBDAFUNCTIONRECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("lambdaFunctionRecommendations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetLambdaFunctionRecommendationsResponse"))
        field(LAMBDAFUNCTIONRECOMMENDATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop. Keys
        // outside the two descriptors are skipped rather than rejected, so extra fields from the
        // server do not fail the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LAMBDAFUNCTIONRECOMMENDATIONS_DESCRIPTOR.index -> builder.lambdaFunctionRecommendations =
                    deserializer.deserializeList(LAMBDAFUNCTIONRECOMMENDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<LambdaFunctionRecommendation>()
                        while (hasNextElement()) {
                            // A null entry in the list is an error rather than a stored element,
                            // so the resulting list never holds nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'lambdaFunctionRecommendations'.")
                            // Each element is a nested map, read by the shared document reader
                            // from the deserializer's current position.
                            val el0 = deserializeLambdaFunctionRecommendationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Status is checked before the body is touched. A failing response therefore never reaches the
 * success-body parser, even if its payload happens to look like a valid response.
 */
internal class GetLambdaFunctionRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetLambdaFunctionRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLambdaFunctionRecommendationsResponse {
        // The error helper takes the body as read; a missing body is handed on as an empty one.
        if (!call.response.status.isSuccess()) throwGetLambdaFunctionRecommendationsError(context, call, payload ?: ByteArray(0))

        val builder = GetLambdaFunctionRecommendationsResponse.Builder()
        // With no payload every response member stays unset.
        if (payload != null) {
            deserializeGetLambdaFunctionRecommendationsOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, including when no payload was read, and always
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}
