/*
 * Builds the HTTP request for DescribeRecommendationExportJobs as a POST to a fixed RPC path with
 * a CBOR body. serialize sets the method and path, takes the body from
 * serializeDescribeRecommendationExportJobsOperationBody, and adds the content type only if it is
 * absent. The body helper writes each non-null request property as one CBOR map entry and leaves
 * null properties out entirely.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeRecommendationExportJobsOperationSerializer : HttpSerializer.NonStreaming<DescribeRecommendationExportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRecommendationExportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No request property is placed in the URL; all of them travel in the body.
        builder.url.path.encoded = "/service/ComputeOptimizerService/operation/DescribeRecommendationExportJobs"

        builder.body = serializeDescribeRecommendationExportJobsOperationBody(context, input)

        // setMissing leaves any Content-Type that is already on the builder untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

internal fun serializeDescribeRecommendationExportJobsOperationBody(context: ExecutionContext, input: DescribeRecommendationExportJobsRequest): HttpBody {
    val serializer = CborSerializer()

    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
    val JOBIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("jobIds"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeRecommendationExportJobsRequest"))
        field(FILTERS_DESCRIPTOR)
        field(JOBIDS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filters list writes no key at all, while an empty list still writes the key with
        // zero elements; each filter is encoded by serializeJobFilterDocument.
        input.filters?.let { it0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeJobFilterDocument))
                }
            }
        }
        input.jobIds?.let { it0 ->
            listField(JOBIDS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        // maxResults is written as given, with no range check on this side.
        input.maxResults?.let { it0 ->
            field(MAXRESULTS_DESCRIPTOR, it0)
        }
        input.nextToken?.let { it0 ->
            field(NEXTTOKEN_DESCRIPTOR, it0)
        }
    }

    // Called only after serializeStruct has closed the map, so the body holds the complete encoded
    // request.
    return serializer.toHttpBody()
}
