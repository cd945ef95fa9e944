/*
 * Turns the HTTP response of the RDS database recommendation export call into a response object,
 * or into a thrown exception. `deserialize` checks the status first. On success it fills a
 * response builder from the CBOR body through the body helper, then calls `correctErrors` and
 * `build`. On failure the error helper reads the error code from the rpcv2Cbor body, picks the
 * matching exception deserializer, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.ExportRdsDatabaseRecommendationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ExportRDSDatabaseRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ExportRdsDatabaseRecommendationsResponse> {
    /**
     * The whole body arrives as one byte array, so parsing and error handling both work on the
     * same bytes.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportRdsDatabaseRecommendationsResponse {
        // A non-success status goes to the error helper, which always throws.
        if (!call.response.status.isSuccess()) {
            throwExportRdsDatabaseRecommendationsError(context, call, payload)
        }

        val builder = ExportRdsDatabaseRecommendationsResponse.Builder()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeExportRDSDatabaseRecommendationsOperationBody(builder, payload)
        }
        // Runs on both paths, whether the builder was filled from a payload or left empty.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type `Nothing` means every path throws, so callers need no code after the call.
 */
internal fun throwExportRdsDatabaseRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call around the bytes already read, so each per-code deserializer and the
    // metadata get a response built with this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code from the error body picks the exception type. For example, "ThrottlingException"
    // goes to `ThrottlingExceptionDeserializer`, while a code not listed here falls to `else` and
    // keeps only the body's message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
"InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
"LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
"MissingAuthenticationToken" -> MissingAuthenticationTokenDeserializer().deserialize(context, wrappedCall, payload)
"OptInRequiredException" -> OptInRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComputeOptimizerException(errorDetails.message)
    }

    // Unlike the parse-failure path, this call passes the parsed error details along with the
    // response.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the top-level CBOR map in whatever key order it arrives. A repeated key is assigned again,
 * so its last value wins.
 */
internal fun deserializeExportRDSDatabaseRecommendationsOperationBody(builder: ExportRdsDatabaseRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Descriptors are built on each call. The loop below compares the index returned by
    // `findNextFieldIndex` with each descriptor's index.
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportRdsDatabaseRecommendationsResponse"))
        field(JOBID_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the struct. Keys with no matching descriptor are skipped, so
            // unknown fields from the service do not fail parsing.
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The nested struct is decoded by its own helper, which reads from the same
                // deserializer.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3DestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
