package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRecommendationExportJobsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRecommendationExportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRecommendationExportJobsResponse {
        return with(call.response) {
            // A non-success status never reaches the builder, because the error helper returns
            // Nothing and always throws.
            if (!status.isSuccess()) {
                throwDescribeRecommendationExportJobsError(context, call, payload)
            }

            val builder = DescribeRecommendationExportJobsResponse.Builder()
            // With no payload, every response field stays unset; correctErrors and build still run
            // on the empty builder.
            if (payload != null) {
                deserializeDescribeRecommendationExportJobsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}
