/*
 * Builds the HTTP request for the ExportECSServiceRecommendations operation: a POST to a fixed
 * operation path whose body is the request encoded as a CBOR map. serialize sets the method and
 * path, gets the body from serializeExportECSServiceRecommendationsOperationBody and then sets the
 * Content-Type header. The body function declares one descriptor per request member and registers
 * them. It then writes each non-null member into a struct and returns the serializer's output as
 * an HttpBody.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportEcsServiceRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ExportECSServiceRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ExportEcsServiceRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ExportEcsServiceRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, with the operation name as its last segment.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/ExportECSServiceRecommendations"
        builder.body = serializeExportECSServiceRecommendationsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeExportECSServiceRecommendationsOperationBody(context: ExecutionContext, input: ExportEcsServiceRecommendationsRequest): HttpBody {
    // One serializer per call, owned by this function until toHttpBody turns its output into the
    // body.
    val serializer = CborSerializer()

    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val FIELDSTOEXPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fieldsToExport"))
    val FILEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("fileFormat"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val INCLUDEMEMBERACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeMemberAccounts"))
    val S3DESTINATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3DestinationConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportEcsServiceRecommendationsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FIELDSTOEXPORT_DESCRIPTOR)
        field(FILEFORMAT_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEMEMBERACCOUNTS_DESCRIPTOR)
        field(S3DESTINATIONCONFIG_DESCRIPTOR)
    }

    // Only non-null members are written. A non-null empty list is still written, as an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let writes its member only when it is non-null, in this fixed order. With
        // accountIds holding two strings, fileFormat set and all else null, the body is a map of
        // two entries: an array of two strings and one string.
        input.accountIds?.let { it0 ->
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        input.fieldsToExport?.let { it0 ->
            listField(FIELDSTOEXPORT_DESCRIPTOR) {
                for (el0 in it0) {
                    // Enum elements are written by their string value.
                    serializeString(el0.value)
                }
            }
        }
        input.fileFormat?.let { field(FILEFORMAT_DESCRIPTOR, it.value) }
        input.filters?.let { it0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each filter is wrapped so that the filter document serializer writes it as a
                    // nested map inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEcsServiceRecommendationFilterDocument))
                }
            }
        }
        // Only null is skipped, so false is still written as a boolean entry.
        input.includeMemberAccounts?.let { field(INCLUDEMEMBERACCOUNTS_DESCRIPTOR, it) }
        input.s3DestinationConfig?.let { field(S3DESTINATIONCONFIG_DESCRIPTOR, it, ::serializeS3DestinationConfigDocument) }
    }

    return serializer.toHttpBody()
}
