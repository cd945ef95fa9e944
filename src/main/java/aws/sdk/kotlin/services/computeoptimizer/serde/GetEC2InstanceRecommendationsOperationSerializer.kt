package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetEC2InstanceRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetEc2InstanceRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetEc2InstanceRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // RPCv2 CBOR routes by this fixed service and operation path; the request carries no
            // other URL parameters.
            path.encoded = "/service/ComputeOptimizerService/operation/GetEC2InstanceRecommendations"
        }
        builder.body = serializeGetEC2InstanceRecommendationsOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
