/*
 * Decodes the HTTP response of the EC2 instance recommendations call into a response object or a
 * thrown exception. The deserializer class runs inside with(call.response), so status refers to
 * the response. On success it passes the payload bytes to the body function, which fills a
 * builder. The error helper decodes the rpcv2Cbor error envelope and gives the exception
 * deserializer for the error code a copy of the call that carries the payload. Recommendation and
 * error list elements are read by separate document deserializers that share one CborDeserializer.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationError
import aws.sdk.kotlin.services.computeoptimizer.model.InstanceRecommendation
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
 * As a NonStreaming deserializer it receives the whole body as a nullable byte array rather than a
 * stream.
 */
internal class GetEC2InstanceRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetEc2InstanceRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEc2InstanceRecommendationsResponse {
        return with(call.response) {
            // The error helper returns Nothing and always throws, so a non-success status never
            // reaches the builder.
            if (!status.isSuccess()) {
                throwGetEc2InstanceRecommendationsError(context, call, payload)
            }

            val builder = GetEc2InstanceRecommendationsResponse.Builder()
            // With no payload, every response field stays unset.
            if (payload != null) {
                deserializeGetEC2InstanceRecommendationsOperationBody(builder, payload)
            }
            // correctErrors is applied to the filled builder just before build.
            builder.correctErrors()
            builder.build()
        }
    }
}

/**
 * Every path ends in a throw: either the parse failure wrapper or the chosen exception.
 */
internal fun throwGetEc2InstanceRecommendationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The bytes already read are put back on the response, so each exception deserializer can
    // parse the body again from wrappedCall.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // An error body that cannot be parsed becomes a generic ComputeOptimizerException with the
    // parse failure as its cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val err = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Eight codes map to modeled exceptions. For example, code "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while an unlisted code such as "Foo" gives
    // ComputeOptimizerException(errorDetails.message).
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

    // Metadata is attached using the response that carries the payload and the details decoded
    // above.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder from a success body; it does not call correctErrors or build itself.
 */
internal fun deserializeGetEC2InstanceRecommendationsOperationBody(
    builder: GetEc2InstanceRecommendationsResponse.Builder,
    payload: ByteArray,
) {
    // This single instance is passed to every element reader, so each nested read consumes its
    // value and leaves the stream at the next key or element.
    val deserializer = CborDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("errors"))
    val INSTANCERECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("instanceRecommendations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEc2InstanceRecommendationsResponse"))

        field(ERRORS_DESCRIPTOR)
        field(INSTANCERECOMMENDATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    // A new list replaces the builder's errors, so if the key repeats only the
                    // last list is kept.
                    builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<GetRecommendationError>()
                        while (hasNextElement()) {
                            // null list elements are rejected rather than skipped
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            val el0 = deserializeGetRecommendationErrorDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }

                INSTANCERECOMMENDATIONS_DESCRIPTOR.index -> {
                    // Each element is read in full by the instance recommendation reader, and
                    // elements keep the order they arrived in.
                    builder.instanceRecommendations = deserializer.deserializeList(INSTANCERECOMMENDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceRecommendation>()
                        while (hasNextElement()) {
                            // A null entry throws instead of being skipped, which fails the whole
                            // response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'instanceRecommendations'.")
                            val el0 = deserializeInstanceRecommendationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }

                NEXTTOKEN_DESCRIPTOR.index -> {
                    // The token string is stored exactly as received.
                    builder.nextToken = deserializeString()
                }

                // findNextFieldIndex returns null once the map is finished, which leaves the loop.
                // Keys that match no descriptor go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
