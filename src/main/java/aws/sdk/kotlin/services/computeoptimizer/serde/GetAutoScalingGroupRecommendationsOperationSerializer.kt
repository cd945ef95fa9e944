/*
 * Builds the HTTP request for the GetAutoScalingGroupRecommendations operation as a POST with a
 * CBOR body. The serializer class fixes the method, the route and the content type, then hands the
 * request object to the top-level body function. That function declares one CBOR-named descriptor
 * per request field and registers them all on an object descriptor. It then writes only the
 * non-null fields into a single CBOR map, passing filters and recommendation preferences to their
 * own document serializers, and returns the bytes as the body.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetAutoScalingGroupRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

/**
 * Keeps no state of its own; every call starts from a fresh request builder, so one instance can
 * serve any number of requests.
 */
internal class GetAutoScalingGroupRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetAutoScalingGroupRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetAutoScalingGroupRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The route is a fixed, already-encoded path naming the service and the operation, so no
        // request field ever reaches the URL.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/GetAutoScalingGroupRecommendations"
        builder.body = serializeGetAutoScalingGroupRecommendationsOperationBody(context, input)
        // setMissing adds the header only when none is present, so a Content-Type already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
Serializes GetAutoScalingGroupRecommendationsRequest as a CBOR payload
 */
internal fun serializeGetAutoScalingGroupRecommendationsOperationBody(context: ExecutionContext, input: GetAutoScalingGroupRecommendationsRequest): HttpBody {
  // A new serializer per call means nothing written for one request can leak into another.
  val serializer = CborSerializer()
          // Each descriptor's serial name is the map key written on the wire, and its SerialKind
          // picks how the value is encoded.
          val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
          val AUTOSCALINGGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("autoScalingGroupArns"))
          val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
          val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
          val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
          val RECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recommendationPreferences"))
          val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    trait(CborSerialName("GetAutoScalingGroupRecommendationsRequest"))
                    field(ACCOUNTIDS_DESCRIPTOR)
                    field(AUTOSCALINGGROUPARNS_DESCRIPTOR)
                    field(FILTERS_DESCRIPTOR)
                    field(MAXRESULTS_DESCRIPTOR)
                    field(NEXTTOKEN_DESCRIPTOR)
                    field(RECOMMENDATIONPREFERENCES_DESCRIPTOR)
          }
          serializer.beginStruct(OBJ_DESCRIPTOR)
            .apply {
                // A null list leaves its key out of the map entirely, while an empty list still
                // writes the key with an empty array.
                input.accountIds?.let { list ->
                    listField(ACCOUNTIDS_DESCRIPTOR) {
for(el in list) {
  serializeString(el)
}
                    }
                }
                input.autoScalingGroupArns?.let { list ->
                    listField(AUTOSCALINGGROUPARNS_DESCRIPTOR) {
for(el in list) {
  serializeString(el)
}
                    }
                }
                input.filters?.let { list ->
                    listField(FILTERS_DESCRIPTOR) {
for(el in list) {
  // Each filter is wrapped so that serializeFilterDocument writes it as a nested map inside the
  // array.
  serializeSdkSerializable(el.asSdkSerializable(::serializeFilterDocument))
}
                    }
                }
                // Null scalars are skipped, so an unset maxResults is absent from the payload
                // rather than sent as zero.
                input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
                input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
                input.recommendationPreferences?.let { field(RECOMMENDATIONPREFERENCES_DESCRIPTOR, it,
                ::serializeRecommendationPreferencesDocument) }
            }
            .endStruct()
  // The body is taken only after endStruct has closed the map.
  return serializer.toHttpBody()
}
