package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetLambdaFunctionRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLambdaFunctionRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetLambdaFunctionRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLambdaFunctionRecommendationsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        // Every call is a POST to this fixed path. The request has no path parameters.
        method = HttpMethod.POST
        url {
            path.encoded = "/service/ComputeOptimizerService/operation/GetLambdaFunctionRecommendations"
        }
        body = serializeGetLambdaFunctionRecommendationsOperationBody(context, input)
        // The CBOR content type is added only if the header is not already present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
