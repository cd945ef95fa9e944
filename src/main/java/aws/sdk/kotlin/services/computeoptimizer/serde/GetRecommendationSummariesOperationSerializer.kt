/*
 * Builds the HTTP request for GetRecommendationSummaries: a POST to a fixed operation path whose
 * body is the request encoded as a CBOR map. serialize creates the request builder and gets the
 * body from serializeGetRecommendationSummariesOperationBody. That function declares one
 * descriptor per request field and writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetRecommendationSummariesOperationSerializer: HttpSerializer.NonStreaming<GetRecommendationSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: GetRecommendationSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as an already-encoded string.
            path.encoded = "/service/ComputeOptimizerService/operation/GetRecommendationSummaries"
        }
        builder.body = serializeGetRecommendationSummariesOperationBody(context, input)
        // Content-Type is set only when the builder does not already have one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeGetRecommendationSummariesOperationBody(context: ExecutionContext, input: GetRecommendationSummariesRequest): HttpBody {
    val serializer = CborSerializer()

    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetRecommendationSummariesRequest"))

        field(ACCOUNTIDS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null fields are left out of the map entirely rather than written as null. For example, a
    // request with only maxResults = 10 produces a map with a single maxResults entry. A non-null
    // but empty accountIds is still written, as an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                // Account ids are written as CBOR strings in list order.
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.maxResults != null) { field(MAXRESULTS_DESCRIPTOR, input.maxResults) }
        if (input.nextToken != null) { field(NEXTTOKEN_DESCRIPTOR, input.nextToken) }
    }

    return serializer.toHttpBody()
}
