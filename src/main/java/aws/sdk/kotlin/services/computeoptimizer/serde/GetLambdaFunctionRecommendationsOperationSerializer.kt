/*
 * Builds the HTTP request for the Lambda function recommendations call: a POST to a fixed
 * operation path, with the request object encoded as a CBOR map. The serializer class sets the
 * method, path and content type, and takes the body from the body function. The body function
 * writes each non-null member under its CBOR key.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetLambdaFunctionRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetLambdaFunctionRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetLambdaFunctionRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLambdaFunctionRecommendationsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The service and operation are named by this path. It is assigned as already encoded,
            // so it is used as written.
            path.encoded = "/service/ComputeOptimizerService/operation/GetLambdaFunctionRecommendations"
        }
        body = serializeGetLambdaFunctionRecommendationsOperationBody(context, input)
        // setMissing sets the CBOR content type only when no Content-Type header is already
        // present on the builder.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/**
 * The descriptors are built locally on each call. Their serial names are the map keys that appear
 * in the encoded body.
 */
internal fun serializeGetLambdaFunctionRecommendationsOperationBody(context: ExecutionContext, input: GetLambdaFunctionRecommendationsRequest): HttpBody {
    val serializer = CborSerializer()

    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val FUNCTIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("functionArns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetLambdaFunctionRecommendationsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(FUNCTIONARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null members are left out of the map; a non-null empty list is written as an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The string lists are written element by element in input order, and duplicates are kept
        // as given.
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
                    // Each filter goes out as a nested map.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLambdaFunctionRecommendationFilterDocument))
                }
            }
        }
        input.functionArns?.let { it0 ->
            listField(FUNCTIONARNS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        // Only null is skipped, so a set value of 0 is still written out as maxResults.
        input.maxResults?.let { it0 ->
            field(MAXRESULTS_DESCRIPTOR, it0)
        }
        // nextToken is copied into the body as given, and is left out when null.
        input.nextToken?.let { it0 ->
            field(NEXTTOKEN_DESCRIPTOR, it0)
        }
    }

    // The encoded CBOR bytes become the request body that serialize assigns above.
    return serializer.toHttpBody()
}
