/*
 * Turns the HTTP reply of the GetECSServiceRecommendations call into either a response object or a
 * thrown exception. The class checks the status first. A failed reply goes with its bytes to the
 * error helper, which reads the CBOR error code and hands the payload to the matching exception
 * deserializer. A successful body is read key by key into a builder, and correctErrors runs on
 * that builder before build, with or without a body.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.EcsServiceRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.GetEcsServiceRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationError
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
 * Declared Nothing because every path ends in a throw: a parse failure, a known error code or an
 * unknown one.
 */
internal fun throwGetEcsServiceRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
	// The body bytes have already been consumed, so the response is rebuilt around them; the
	// exception deserializers and the metadata step read this copy rather than the original call.
	val wrappedResponse = call.response.withPayload(payload)
	val wrappedCall = call.copy(response = wrappedResponse)

	// If the bytes are not a readable CBOR error, a generic exception is thrown with the parse
	// failure as its cause, and no code lookup happens.
	val errorDetails = try {
		RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

	// Codes are matched as exact strings; any code not listed here falls to the generic exception,
	// which carries only the parsed message.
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
		// Metadata is attached after the choice, so specific and generic exceptions alike carry
		// the parsed error details.
		setAseErrorMetadata(ex, wrappedResponse, errorDetails)
		throw ex
	}

internal fun deserializeGetECSServiceRecommendationsOperationBody(builder: GetEcsServiceRecommendationsResponse.Builder, payload: ByteArray) {
	val deserializer = CborDeserializer(payload)

	// These CBOR names must match the keys in the reply; a key that does not match falls to
	// skipValue, and its member stays unset.
	val ECSSERVICERECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ecsServiceRecommendations"))
	val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("errors"))
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		trait(CborSerialName("GetEcsServiceRecommendationsResponse"))
		field(ECSSERVICERECOMMENDATIONS_DESCRIPTOR)
		field(ERRORS_DESCRIPTOR)
		field(NEXTTOKEN_DESCRIPTOR)
	}

	deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
		// Runs until findNextFieldIndex returns null at the end of the map; unknown keys are
		// skipped, so extra fields in a reply do not fail parsing.
		loop@while (true) {
			when (findNextFieldIndex()) {
				ECSSERVICERECOMMENDATIONS_DESCRIPTOR.index -> builder.ecsServiceRecommendations =
					deserializer.deserializeList(ECSSERVICERECOMMENDATIONS_DESCRIPTOR) {
						val col0 = mutableListOf<EcsServiceRecommendation>()
						while (hasNextElement()) {
							// A null element fails the whole response instead of being dropped: a
							// list of one recommendation followed by null throws on the second
							// element.
							val el0 = if (nextHasValue()) { deserializeEcsServiceRecommendationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ecsServiceRecommendations'.") }
							col0.add(el0)
						}
						col0
					}
				ERRORS_DESCRIPTOR.index -> builder.errors =
					deserializer.deserializeList(ERRORS_DESCRIPTOR) {
						val col0 = mutableListOf<GetRecommendationError>()
						while (hasNextElement()) {
							// Same rule as the recommendations list: a null error entry throws
							// DeserializationException.
							val el0 = if (nextHasValue()) { deserializeGetRecommendationErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'errors'.") }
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

internal class GetECSServiceRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetEcsServiceRecommendationsResponse> {
	override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEcsServiceRecommendationsResponse {
		// The error helper takes the body as read; a missing body is handed on as an empty one.
		if (!call.response.status.isSuccess()) throwGetEcsServiceRecommendationsError(context, call, payload ?: ByteArray(0))

		val builder = GetEcsServiceRecommendationsResponse.Builder()
		// With no payload every response member stays unset.
		if (payload != null) {
			deserializeGetECSServiceRecommendationsOperationBody(builder, payload)
		}
		// Runs on every successful reply, including one with no body, before build.
		builder.correctErrors()
		return builder.build()
	}
}
