package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Uses a fixed POST path for this operation, and every input field goes in the CBOR body.
 */
class PutRecommendationPreferencesOperationSerializer : HttpSerializer.NonStreaming<PutRecommendationPreferencesRequest> {
    override fun serialize(context: ExecutionContext, input: PutRecommendationPreferencesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/PutRecommendationPreferences"
        builder.body = serializePutRecommendationPreferencesOperationBody(context, input)
        // setMissing leaves any Content-Type header that is already set unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
