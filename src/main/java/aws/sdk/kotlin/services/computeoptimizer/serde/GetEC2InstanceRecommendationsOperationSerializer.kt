/*
 * Builds the HTTP request for the GetEC2InstanceRecommendations operation: a POST to a fixed,
 * already-encoded path, with the request encoded as a CBOR map in the body. serialize sets the
 * method and path, then hands the input to serializeGetEC2InstanceRecommendationsOperationBody.
 * That function declares a descriptor for each of the six request fields and writes only the
 * fields that are non-null. Filters and recommendation preferences are written as nested values by
 * their own document serializers.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetEC2InstanceRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GetEc2InstanceRecommendationsRequest> {
    /**
     * Each call returns a new builder, so no state is shared between requests.
     */
    override fun serialize(context: ExecutionContext, input: GetEc2InstanceRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ComputeOptimizerService/operation/GetEC2InstanceRecommendations"
        }
        builder.body = serializeGetEC2InstanceRecommendationsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and their CborSerialName values become the keys of
 * the encoded map.
 */
internal fun serializeGetEC2InstanceRecommendationsOperationBody(context: ExecutionContext, input: GetEc2InstanceRecommendationsRequest): HttpBody {
    val serializer = CborSerializer()

    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("accountIds"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val INSTANCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("instanceArns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
    val RECOMMENDATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recommendationPreferences"))

    // The object descriptor groups the six field descriptors and carries the struct's CBOR name,
    // so serializeStruct can write them as one map.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEc2InstanceRecommendationsRequest"))
        field(ACCOUNTIDS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(INSTANCEARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDATIONPREFERENCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, but an empty list is still written: with
        // accountIds = emptyList() the loop runs zero times and an empty array is emitted under
        // "accountIds".
        input.accountIds?.let { it0 ->
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        input.filters?.let { it0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each filter is written as a nested map by serializeFilterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.instanceArns?.let { it0 ->
            listField(INSTANCEARNS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        // maxResults is written as an integer only when set, so the service receives no key at all
        // instead of a null.
        input.maxResults?.let { it0 ->
            field(MAXRESULTS_DESCRIPTOR, it0)
        }
        input.nextToken?.let { it0 ->
            field(NEXTTOKEN_DESCRIPTOR, it0)
        }
        // The nested preferences struct is written through
        // serializeRecommendationPreferencesDocument instead of field by field here.
        input.recommendationPreferences?.let { it0 ->
            field(RECOMMENDATIONPREFERENCES_DESCRIPTOR, it0, ::serializeRecommendationPreferencesDocument)
        }
    }

    // The body holds the bytes that serializeStruct wrote.
    return serializer.toHttpBody()
}
