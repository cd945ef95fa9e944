package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportRdsDatabaseRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportRDSDatabaseRecommendationsOperationSerializer: HttpSerializer.NonStreaming<ExportRdsDatabaseRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ExportRdsDatabaseRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path rather than a header, and the body is CBOR.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/ExportRDSDatabaseRecommendations"
        builder.body = serializeExportRDSDatabaseRecommendationsOperationBody(context, input)
        // Only set when absent, so a Content-Type added earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
