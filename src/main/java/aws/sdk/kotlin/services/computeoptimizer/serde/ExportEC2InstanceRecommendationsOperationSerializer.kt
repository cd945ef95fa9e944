/*
 * Builds the HTTP request for exporting EC2 instance recommendations in the RPC v2 CBOR protocol.
 * The serializer class sets a POST to a fixed operation path and hands the request object to the
 * body function. That function writes every non-null member as one entry of a CBOR map under its
 * wire name. Nested filters, preferences and the S3 destination are written by their own document
 * functions. The finished bytes become the request body.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsRequest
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

/**
 * Returns a builder rather than a sent request, so later pipeline steps can still add headers,
 * signing and the endpoint host.
 */
internal class ExportEC2InstanceRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ExportEc2InstanceRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ExportEc2InstanceRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names both the service and the operation, which is how the RPC v2 CBOR protocol
        // routes a call, so no operation header is needed.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/ExportEC2InstanceRecommendations"
        builder.body = serializeExportEC2InstanceRecommendationsOperationBody(context, input)
        // setMissing adds the header only when none is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeExportEC2InstanceRecommendationsOperationBody(context: ExecutionContext, input: ExportEc2InstanceRecommendationsRequest): HttpBody {
    val serializer = CborSerializer()
    // Each descriptor pairs a serial kind with the key written on the wire; all of them are
    // rebuilt on every call.
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val FIELDSTOEXPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fieldsToExport"))
    val FILEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("fileFormat"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val INCLUDEMEMBERACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeMemberAccounts"))
    val RECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recommendationPreferences"))
    val S3DESTINATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3DestinationConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportEc2InstanceRecommendationsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FIELDSTOEXPORT_DESCRIPTOR)
        field(FILEFORMAT_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEMEMBERACCOUNTS_DESCRIPTOR)
        field(RECOMMENDATIONPREFERENCES_DESCRIPTOR)
        field(S3DESTINATIONCONFIG_DESCRIPTOR)
    }

    // A null member is left out of the map rather than written as CBOR null. An empty list is
    // still written as its key with an empty array.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.accountIds?.let { listField(ACCOUNTIDS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.fieldsToExport?.let { listField(FIELDSTOEXPORT_DESCRIPTOR) {
            for (el0 in it) {
                // Enum values are written as their wire strings, not as ordinal numbers.
                serializeString(el0.value)
            }
        } }
        input.fileFormat?.let { field(FILEFORMAT_DESCRIPTOR, it.value) }
        input.filters?.let { listField(FILTERS_DESCRIPTOR) {
            for (el0 in it) {
                // Each filter is wrapped so serializeFilterDocument writes it as a nested map
                // inside the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
            }
        } }
        input.includeMemberAccounts?.let { field(INCLUDEMEMBERACCOUNTS_DESCRIPTOR, it) }
        input.recommendationPreferences?.let {
                field(RECOMMENDATIONPREFERENCES_DESCRIPTOR, it, ::serializeRecommendationPreferencesDocument)
            }
        input.s3DestinationConfig?.let {
                field(S3DESTINATIONCONFIG_DESCRIPTOR, it, ::serializeS3DestinationConfigDocument)
            }
        // endStruct closes the map, and it must run before toHttpBody reads the bytes.
        endStruct()
    }

    return serializer.toHttpBody()
}
