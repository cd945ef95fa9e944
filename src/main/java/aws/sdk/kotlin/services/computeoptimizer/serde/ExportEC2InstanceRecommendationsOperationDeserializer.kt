package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportEC2InstanceRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ExportEc2InstanceRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportEc2InstanceRecommendationsResponse {
        // A non-success status goes to the error helper, which always throws.
        if (!call.response.status.isSuccess()) {
            throwExportEc2InstanceRecommendationsError(context, call, payload)
        }

        val builder = ExportEc2InstanceRecommendationsResponse.Builder()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeExportEC2InstanceRecommendationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
