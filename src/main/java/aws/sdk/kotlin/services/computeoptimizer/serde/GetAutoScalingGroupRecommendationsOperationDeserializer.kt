/*
 * Turns the HTTP response for the auto scaling group recommendations call into a response object
 * or a thrown exception. The deserializer class checks the status first. Failures go to the
 * throwing error helper, and successes pass the CBOR bytes to the body function, which fills a
 * response builder. The error helper decodes the rpcv2Cbor error envelope once. It then picks a
 * per-code exception deserializer and passes it the call rebuilt with the payload attached. The
 * body reader hands each list element to a document deserializer for recommendations or errors.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingGroupRecommendation
import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.GetAutoScalingGroupRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationError
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * As a NonStreaming deserializer it gets the whole body as a nullable byte array instead of a
 * stream.
 */
internal class GetAutoScalingGroupRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetAutoScalingGroupRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutoScalingGroupRecommendationsResponse {
        // A non-success status goes to the error helper, which always throws.
        if (!call.response.status.isSuccess()) {
            throwGetAutoScalingGroupRecommendationsError(context, call, payload)
        }

        val builder = GetAutoScalingGroupRecommendationsResponse.Builder()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeGetAutoScalingGroupRecommendationsOperationBody(builder, payload)
        }
        // correctErrors runs after the body has been read and before build, so it sees the final
        // builder state.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled exception that the error code names, or a generic
 * ComputeOptimizerException.
 */
internal fun throwGetAutoScalingGroupRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are put back on the response, so each modeled exception deserializer
    // can parse the same body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that is not a valid error envelope still comes out as a ComputeOptimizerException,
    // with the parse failure kept as its cause. Its metadata gets null details because none were
    // decoded.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed becomes a generic ComputeOptimizerException carrying the server's message.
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

    // Response and error metadata are attached to whichever exception was picked, reusing the
    // details decoded above.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into a builder that the caller supplies; the caller then corrects and
 * builds it.
 */
internal fun deserializeGetAutoScalingGroupRecommendationsOperationBody(builder: GetAutoScalingGroupRecommendationsResponse.Builder, payload: ByteArray) {
    // One deserializer covers the whole payload. The element readers below get this same instance,
    // so each one continues from the current position.
    val deserializer = CborDeserializer(payload)

    val AUTOSCALINGGROUPRECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("autoScalingGroupRecommendations"))
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("errors"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetAutoScalingGroupRecommendationsResponse"))
        field(AUTOSCALINGGROUPRECOMMENDATIONS_DESCRIPTOR)
        field(ERRORS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields may arrive in any order; unknown ones are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are gathered in order into a new list that replaces the builder's
                // value, so a repeated key keeps only the last list.
                AUTOSCALINGGROUPRECOMMENDATIONS_DESCRIPTOR.index -> builder.autoScalingGroupRecommendations = deserializer.deserializeList(AUTOSCALINGGROUPRECOMMENDATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AutoScalingGroupRecommendation>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException instead of being dropped,
                        // so one bad entry fails the whole response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'autoScalingGroupRecommendations'.")
                        val el0 = deserializeAutoScalingGroupRecommendationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                ERRORS_DESCRIPTOR.index -> builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<GetRecommendationError>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                        val el0 = deserializeGetRecommendationErrorDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The token is stored exactly as received.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the map has no more entries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
