/*
 * Builds the HTTP request for the PutRecommendationPreferences call using the rpcv2Cbor protocol.
 * The serialize method sets POST, a fixed path naming the service and operation, the body and a
 * default Content-Type. The body function declares one CBOR field descriptor per request member
 * and registers them all in an object descriptor. It then writes each non-null member as a map
 * entry. Nested structures and list elements are handed to per-shape document serializer
 * functions.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutRecommendationPreferencesOperationSerializer : HttpSerializer.NonStreaming<PutRecommendationPreferencesRequest> {
    override fun serialize(context: ExecutionContext, input: PutRecommendationPreferencesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Under rpcv2Cbor the operation is chosen by this path, not by a header or a body field.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/PutRecommendationPreferences"
        builder.body = serializePutRecommendationPreferencesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds application/cbor
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializePutRecommendationPreferencesOperationBody(context: ExecutionContext, input: PutRecommendationPreferencesRequest): HttpBody {
    // A fresh serializer is made per call, so no encoding state is shared between requests.
    val serializer = CborSerializer()

    // The SerialKind tells the serializer how to encode each member, and the CborSerialName is the
    // map key written for it. These descriptors are rebuilt on every call.
    val ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("enhancedInfrastructureMetrics"))
    val EXTERNALMETRICSPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalMetricsPreference"))
    val INFERREDWORKLOADTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("inferredWorkloadTypes"))
    val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lookBackPeriod"))
    val PREFERREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("preferredResources"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
    val SAVINGSESTIMATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("savingsEstimationMode"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scope"))
    val UTILIZATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("utilizationPreferences"))

    // Every field written in the block below must be registered here; the trait names the struct
    // being written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PutRecommendationPreferencesRequest"))
        field(ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR)
        field(EXTERNALMETRICSPREFERENCE_DESCRIPTOR)
        field(INFERREDWORKLOADTYPES_DESCRIPTOR)
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(PREFERREDRESOURCES_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SAVINGSESTIMATIONMODE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(UTILIZATIONPREFERENCES_DESCRIPTOR)
    }

    // Only non-null members are written; enums go out as their string values.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.enhancedInfrastructureMetrics?.let { field(ENHANCEDINFRASTRUCTUREMETRICS_DESCRIPTOR, it.value) }
        // Nested structs are written by their own document function, which receives the value and
        // the serializer.
        input.externalMetricsPreference?.let { field(EXTERNALMETRICSPREFERENCE_DESCRIPTOR, it, ::serializeExternalMetricsPreferenceDocument) }
        input.inferredWorkloadTypes?.let { field(INFERREDWORKLOADTYPES_DESCRIPTOR, it.value) }
        input.lookBackPeriod?.let { field(LOOKBACKPERIOD_DESCRIPTOR, it.value) }
        // A null list is left out entirely. A non-null empty list still produces the key with an
        // empty array, because listField opens and closes the list even when there are no
        // elements.
        input.preferredResources?.let { it0 ->
            listField(PREFERREDRESOURCES_DESCRIPTOR) {
                for (el0 in it0) {
                    // asSdkSerializable pairs each element with its document function, so the list
                    // writes one nested struct per element, in input order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePreferredResourceDocument))
                }
            }
        }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        input.savingsEstimationMode?.let { field(SAVINGSESTIMATIONMODE_DESCRIPTOR, it.value) }
        // scope goes through the same nested-struct path as externalMetricsPreference.
        input.scope?.let { field(SCOPE_DESCRIPTOR, it, ::serializeScopeDocument) }
        input.utilizationPreferences?.let { it0 ->
            listField(UTILIZATIONPREFERENCES_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUtilizationPreferenceDocument))
                }
            }
        }
    }

    // The bytes gathered by the serializer become the request body.
    return serializer.toHttpBody()
}
