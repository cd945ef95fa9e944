/*
 * Builds the HTTP request for the GetECSServiceRecommendations call. The class fixes the method,
 * the operation path and the Content-Type, and gets the body from the helper below. That helper
 * writes the request object as one CBOR map keyed by the descriptor names and hands each filter
 * entry to serializeEcsServiceRecommendationFilterDocument.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEcsServiceRecommendationsRequest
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

class GetECSServiceRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetEcsServiceRecommendationsRequest> {
	override fun serialize(context: ExecutionContext, input: GetEcsServiceRecommendationsRequest): HttpRequestBuilder {
		val builder = HttpRequestBuilder()
		builder.method = HttpMethod.POST
		// The path names the service and the operation; no request member goes into the URL, and
		// all of them travel in the body.
		builder.url.path.encoded = "/service/ComputeOptimizerService/operation/GetECSServiceRecommendations"
		builder.body = serializeGetECSServiceRecommendationsOperationBody(context, input)
		// setMissing keeps any Content-Type already placed on the builder and only fills it in
		// when absent.
		builder.headers.setMissing("Content-Type", "application/cbor")
		return builder
	}
}

/**
 * A new serializer and new descriptors are made on each call, so nothing is shared between
 * requests.
 */
internal fun serializeGetECSServiceRecommendationsOperationBody(context: ExecutionContext, input: GetEcsServiceRecommendationsRequest): HttpBody {
    val serializer = CborSerializer()

    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val SERVICEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("serviceArns"))

    // The descriptor lists all five members the code below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEcsServiceRecommendationsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEARNS_DESCRIPTOR)
    }

    // Null members are left out of the map; a non-null empty list is written as an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Map entries are written in the order of the statements below: accountIds, filters,
        // maxResults, nextToken, serviceArns.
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
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEcsServiceRecommendationFilterDocument))
                }
            }
        }
        // Scalars are written directly: maxResults = 10 becomes the key maxResults with the
        // integer 10.
        input.maxResults?.let { it0 ->
            field(MAXRESULTS_DESCRIPTOR, it0)
        }
        input.nextToken?.let { it0 ->
            field(NEXTTOKEN_DESCRIPTOR, it0)
        }
        input.serviceArns?.let { it0 ->
            listField(SERVICEARNS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
    }

    // The finished CBOR bytes become the request body that the class assigns.
    return serializer.toHttpBody()
}
