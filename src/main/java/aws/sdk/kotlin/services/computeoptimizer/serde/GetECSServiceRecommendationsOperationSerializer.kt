package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEcsServiceRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetECSServiceRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetEcsServiceRecommendationsRequest> {
	override fun serialize(context: ExecutionContext, input: GetEcsServiceRecommendationsRequest): HttpRequestBuilder {
		val builder = HttpRequestBuilder()
		builder.method = HttpMethod.POST
		// The rpcv2Cbor protocol routes by path: service name, then operation name.
		builder.url.path.encoded = "/service/ComputeOptimizerService/operation/GetECSServiceRecommendations"
		builder.body = serializeGetECSServiceRecommendationsOperationBody(context, input)
		// setMissing keeps any Content-Type already set upstream instead of overwriting it.
		builder.headers.setMissing("Content-Type", "application/cbor")
		return builder
	}
}
