/*
 * Builds the HTTP request for GetEBSVolumeRecommendations: a POST to a fixed rpcv2Cbor operation
 * path with a CBOR map body. The serializer class sets the method, path and content type, and
 * hands the body to the body function. The body function describes each request member with a
 * descriptor and writes only the non-null members. Filter elements are written by the separate
 * filter document serializer.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEbsVolumeRecommendationsRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetEBSVolumeRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetEbsVolumeRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetEbsVolumeRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is sent exactly as written.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/GetEBSVolumeRecommendations"
        // The body is built before the header is set. setMissing keeps any Content-Type already on
        // the builder.
        builder.body = serializeGetEBSVolumeRecommendationsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor gives a member its CBOR key and kind, and OBJ_DESCRIPTOR groups them under the
 * request's struct name.
 */
internal fun serializeGetEBSVolumeRecommendationsOperationBody(context: ExecutionContext, input: GetEbsVolumeRecommendationsRequest): HttpBody {
    val serializer = CborSerializer()

    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    // maxResults is written as an integer with no range check here; a null value leaves out the
    // key.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val VOLUMEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("volumeArns"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEbsVolumeRecommendationsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(VOLUMEARNS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Account ids and volume ARNs are written as plain string arrays, and an empty list still
        // writes an empty array.
        input.accountIds?.let { it0 ->
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        input.filters?.let { it0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each filter is written as a nested map by serializeFilterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.maxResults?.let { it0 ->
            field(MAXRESULTS_DESCRIPTOR, it0)
        }
        // The token string is written unchanged.
        input.nextToken?.let { it0 ->
            field(NEXTTOKEN_DESCRIPTOR, it0)
        }
        input.volumeArns?.let { it0 ->
            listField(VOLUMEARNS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
    }

    // Turns the finished CBOR bytes into the request body.
    return serializer.toHttpBody()
}
