/*
 * Turns the HTTP response of the DescribeRecommendationExportJobs call into either a response
 * object or a thrown exception. deserialize checks the status first: a failure goes to
 * throwDescribeRecommendationExportJobsError, which reads the rpcv2 CBOR error body, picks a typed
 * exception by its error code, attaches error metadata and throws. On success a response builder
 * is filled from the CBOR body by deserializeDescribeRecommendationExportJobsOperationBody, then
 * correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.RecommendationExportJob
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

internal class DescribeRecommendationExportJobsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRecommendationExportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRecommendationExportJobsResponse {
        return with(call.response) {
            if (!status.isSuccess()) {
                throwDescribeRecommendationExportJobsError(context, call, payload)
            }

            val builder = DescribeRecommendationExportJobsResponse.Builder()
            // A null payload skips body parsing, so correctErrors and build still run, but on a
            // builder with no fields set.
            if (payload != null) {
                deserializeDescribeRecommendationExportJobsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}

/**
 * Always throws, so the caller's success path follows the status check without an else.
 */
internal fun throwDescribeRecommendationExportJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response with the payload attached, and every per-code
    // deserializer below gets that call together with the raw payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the exception thrown wraps the parse failure as
    // its cause and gets metadata with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: kotlin.Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly: "ThrottlingException" goes to ThrottlingExceptionDeserializer,
    // while any other code, including an unlisted one, becomes a generic ComputeOptimizerException
    // carrying the server's message.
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

    // Runs for matched codes and for the fallback alike, so every exception thrown from here
    // carries response metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeRecommendationExportJobsOperationBody(builder: DescribeRecommendationExportJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // The CborSerialName values must equal the map keys the server sends; a key matching neither
    // descriptor reaches skipValue instead of failing.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val RECOMMENDATIONEXPORTJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recommendationExportJobs"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeRecommendationExportJobsResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDATIONEXPORTJOBS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the map; if a key repeats, the later value overwrites the earlier one in the
        // builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOMMENDATIONEXPORTJOBS_DESCRIPTOR.index -> builder.recommendationExportJobs = deserializer.deserializeList(RECOMMENDATIONEXPORTJOBS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationExportJob>()
                    while (hasNextElement()) {
                        // A null element inside the list aborts the whole response with
                        // DeserializationException rather than being dropped, so a partly null
                        // list never reaches the builder.
                        val el0 = if (nextHasValue()) {
                            deserializeRecommendationExportJobDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'recommendationExportJobs'.")

                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
