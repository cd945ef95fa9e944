package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEC2InstanceRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetEc2InstanceRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEc2InstanceRecommendationsResponse {
        return with(call.response) {
            // The error helper returns Nothing and always throws, so a non-success status never
            // reaches the builder.
            if (!status.isSuccess()) {
                throwGetEc2InstanceRecommendationsError(context, call, payload)
            }

            val builder = GetEc2InstanceRecommendationsResponse.Builder()
            // With no payload, every response field stays unset.
            if (payload != null) {
                deserializeGetEC2InstanceRecommendationsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}
