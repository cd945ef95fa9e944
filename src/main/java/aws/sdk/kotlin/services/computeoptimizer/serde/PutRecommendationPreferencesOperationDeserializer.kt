package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRecommendationPreferencesOperationDeserializer : HttpDeserializer.NonStreaming<PutRecommendationPreferencesResponse> {

    /**
     * A non-success status never returns here, because the error helper returns Nothing.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRecommendationPreferencesResponse {
        if (!call.response.status.isSuccess()) {
            throwPutRecommendationPreferencesError(context, call, payload)
        }

        // A successful response carries no fields, so the payload is never read and an empty
        // builder is built.
        val builder = PutRecommendationPreferencesResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
