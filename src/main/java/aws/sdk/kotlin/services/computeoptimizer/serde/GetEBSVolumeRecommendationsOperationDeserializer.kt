package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEbsVolumeRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEBSVolumeRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GetEbsVolumeRecommendationsResponse> {
 override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEbsVolumeRecommendationsResponse {
          // An error status goes to throwGetEbsVolumeRecommendationsError before any body parsing
          // is attempted.
          if (!call.response.status.isSuccess()) throwGetEbsVolumeRecommendationsError(context,call, payload)
          val builder = GetEbsVolumeRecommendationsResponse.Builder()
          // With no payload the builder keeps its defaults.
          if (payload != null) {
deserializeGetEBSVolumeRecommendationsOperationBody(
          builder,
          payload
)
          }
        // Runs after the body is parsed and before build().
        builder.correctErrors()
          return builder.build()
}}
