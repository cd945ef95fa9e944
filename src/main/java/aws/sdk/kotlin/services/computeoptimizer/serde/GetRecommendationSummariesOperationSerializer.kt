package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRecommendationSummariesOperationSerializer: HttpSerializer.NonStreaming<GetRecommendationSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: GetRecommendationSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The operation is chosen by this fixed path, not by the method or query.
            path.encoded = "/service/ComputeOptimizerService/operation/GetRecommendationSummaries"
        }
        builder.body = serializeGetRecommendationSummariesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
