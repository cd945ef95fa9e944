/*
 * Turns the HTTP response of the ExportEC2InstanceRecommendations operation into a response value
 * or a thrown exception. deserialize first checks the status. On failure it hands the call and the
 * already-read payload to throwExportEc2InstanceRecommendationsError, which parses the rpcv2 CBOR
 * error body and maps its code to a modeled exception. On success it builds the response from the
 * CBOR body through deserializeExportEC2InstanceRecommendationsOperationBody, which fills a
 * builder the caller owns and returns nothing.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsResponse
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

/**
 * Implements the non-streaming deserializer, so the body arrives already read as the payload byte
 * array, which may be null.
 */
internal class ExportEC2InstanceRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ExportEc2InstanceRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportEc2InstanceRecommendationsResponse {
        // A non-success status goes to the error helper, which always throws.
        if (!call.response.status.isSuccess()) {
            throwExportEc2InstanceRecommendationsError(context, call, payload)
        }

        val builder = ExportEc2InstanceRecommendationsResponse.Builder()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeExportEC2InstanceRecommendationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. Picks the modeled exception by the error code of the body, or a
 * ComputeOptimizerException for any other code.
 */
internal fun throwExportEc2InstanceRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so it is put back on a copy of the response for the
    // error deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error at all, the parse failure is kept as the cause of a
    // generic ComputeOptimizerException, which gets response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ComputeOptimizerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matches the code text exactly. With code "ThrottlingException" the throttling deserializer
    // builds the exception from the same wrapped call and payload, while an unlisted code gives a
    // plain ComputeOptimizerException carrying only the message from the error body.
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

    // Metadata is attached to whichever exception was chosen, modeled or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Writes into the builder passed in rather than returning a value, so the caller still runs
 * correctErrors and build afterwards.
 */
internal fun deserializeExportEC2InstanceRecommendationsOperationBody(builder: ExportEc2InstanceRecommendationsResponse.Builder, payload: ByteArray) {
    // A new deserializer over the whole payload, whose top-level value is read as the response
    // map.
    val deserializer = CborDeserializer(payload)
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportEc2InstanceRecommendationsResponse"))
        field(JOBID_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
    }

    // Keys not described here are skipped, so new response members do not break reading.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The nested destination map is read in place, and the loop then continues with
                // the next top-level key.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3DestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
