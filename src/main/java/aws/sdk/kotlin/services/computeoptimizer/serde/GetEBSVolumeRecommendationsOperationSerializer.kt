package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEbsVolumeRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEBSVolumeRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetEbsVolumeRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetEbsVolumeRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every call goes by POST to this fixed path, which names the service and operation.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/GetEBSVolumeRecommendations"
        builder.body = serializeGetEBSVolumeRecommendationsOperationBody(context, input)
        // setMissing keeps any Content-Type already set. Otherwise the body is labeled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
