package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportEcsServiceRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportECSServiceRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ExportEcsServiceRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportEcsServiceRecommendationsResponse {
        // A non-success status goes to the error handler before any body parsing.
        if (!call.response.status.isSuccess()) throwExportEcsServiceRecommendationsError(context, call, payload)

        return ExportEcsServiceRecommendationsResponse.Builder().apply {
            // With a null payload the builder keeps its defaults.
            if (payload != null) { deserializeExportECSServiceRecommendationsOperationBody(this, payload) }
            // Runs after the body is parsed and before build().
            correctErrors()
        }.build()
    }
}
