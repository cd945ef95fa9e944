/*
 * Turns the HTTP response of the GetRecommendationSummaries call into a response object or a
 * thrown exception. A success status leads to the CBOR body being read field by field into the
 * response builder, and each list element is passed to deserializeRecommendationSummaryDocument,
 * which reads from the same CBOR deserializer. Any other status goes to
 * throwGetRecommendationSummariesError. That function parses the error code from the body, picks
 * the matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationSummariesResponse
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationSummary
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

internal class GetRecommendationSummariesOperationDeserializer : HttpDeserializer.NonStreaming<GetRecommendationSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRecommendationSummariesResponse {
        // A non-success status goes to the error helper, which always throws. That helper takes a
        // non-null payload, so a missing body is handed on as an empty one.
        if (!call.response.status.isSuccess()) {
            throwGetRecommendationSummariesError(context, call, payload ?: ByteArray(0))
        }

        val builder = GetRecommendationSummariesResponse.Builder()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeGetRecommendationSummariesOperationBody(builder, payload)
        }
        // This runs on the builder whether or not a body was present, after any fields from the
        // body have been set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetRecommendationSummariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The per-code deserializers and the metadata helper are given a call whose response carries
    // these same payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an rpcv2Cbor error, a plain ComputeOptimizerException
    // wrapping the parse failure is thrown. Its metadata comes from the response alone, because no
    // error details are available.
    val errorDetails = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch(ex: Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code must match one of these strings exactly. For example, "ThrottlingException"
    // goes to ThrottlingExceptionDeserializer. Any code not listed here produces a plain
    // ComputeOptimizerException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingAuthenticationToken" -> MissingAuthenticationTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback, using the
    // parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetRecommendationSummariesOperationBody(builder: GetRecommendationSummariesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Descriptors are built on every call. Registering them with field() lets findNextFieldIndex
    // report a matching key by its descriptor's index.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val RECOMMENDATIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendationSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetRecommendationSummariesResponse"))

        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDATIONSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the payload holds them until findNextFieldIndex
        // returns null at the end of the map. Keys with no descriptor are skipped with skipValue
        // instead of failing. If a key repeats, the later value overwrites the earlier one.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Elements are read until hasNextElement is false. A null element throws
                // DeserializationException instead of being added, so a list such as [summary,
                // null] fails on its second element. An empty list yields an empty, non-null list.
                RECOMMENDATIONSUMMARIES_DESCRIPTOR.index -> builder.recommendationSummaries = deserializer.deserializeList(RECOMMENDATIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationSummary>()
                    while(hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendationSummaries'.")
                        val el0 = deserializeRecommendationSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }

}
