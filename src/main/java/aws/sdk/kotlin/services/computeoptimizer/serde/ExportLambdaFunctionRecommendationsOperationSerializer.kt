package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ExportLambdaFunctionRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportLambdaFunctionRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ExportLambdaFunctionRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ExportLambdaFunctionRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The rpcv2Cbor protocol routes by this fixed path naming service and operation, so every
        // request is a POST to it regardless of input.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/ExportLambdaFunctionRecommendations"
        builder.body = serializeExportLambdaFunctionRecommendationsOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds the CBOR type only
        // when absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
