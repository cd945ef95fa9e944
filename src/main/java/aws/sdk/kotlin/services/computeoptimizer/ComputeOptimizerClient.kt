/*
 * Builds a client from one endpoint URL and one HTTP engine, and routes every public suspend
 * operation through a single private execute. The companion's builder block fills a
 * Config.Builder. Config then requires endpointUrl, so a missing URL fails when the client is
 * constructed, not at the first call. Each operation pairs its request type with new serializer
 * and deserializer objects. execute turns the request into an HTTP request, sends it through the
 * shared engine to the configured URL, reads the whole body and lets the deserializer produce the
 * typed response. Only config and engine persist between calls.
 */
package aws.sdk.kotlin.services.computeoptimizer

import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEcsServiceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEcsServiceRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.ExportLambdaFunctionRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportLambdaFunctionRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.ExportRdsDatabaseRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportRdsDatabaseRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetAutoScalingGroupRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetAutoScalingGroupRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetEbsVolumeRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEbsVolumeRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetEcsServiceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEcsServiceRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetLambdaFunctionRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetLambdaFunctionRecommendationsResponse
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationSummariesRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationSummariesResponse
import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesRequest
import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesResponse
import aws.sdk.kotlin.services.computeoptimizer.serde.DescribeRecommendationExportJobsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.DescribeRecommendationExportJobsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportEC2InstanceRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportEC2InstanceRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportECSServiceRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportECSServiceRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportLambdaFunctionRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportLambdaFunctionRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportRDSDatabaseRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.ExportRDSDatabaseRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetAutoScalingGroupRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetAutoScalingGroupRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetEBSVolumeRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetEBSVolumeRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetEC2InstanceRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetEC2InstanceRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetECSServiceRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetECSServiceRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetLambdaFunctionRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetLambdaFunctionRecommendationsOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetRecommendationSummariesOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.GetRecommendationSummariesOperationSerializer
import aws.sdk.kotlin.services.computeoptimizer.serde.PutRecommendationPreferencesOperationDeserializer
import aws.sdk.kotlin.services.computeoptimizer.serde.PutRecommendationPreferencesOperationSerializer
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Calls the Compute Optimizer service at the endpoint that the config names. Each operation sends
 * its request through the operation's serializer and reads the answer through its deserializer; an
 * error answer is thrown as the typed exception that its error code names.
 */
public class ComputeOptimizerClient(public val config: Config) {
    /**
     * Its constructor is internal, so outside code gets a Config only through the companion's
     * invoke. Values are read from the builder once, at construction, so later changes to that
     * builder have no effect.
     */
    public class Config internal constructor(builder: Builder) {
        /**
         * Scheme, host and port of the service, such as `http://127.0.0.1:8080`. There is no default.
         */
        public val endpointUrl: kotlin.String = checkNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        /**
         * A mutable holder that the invoke block receives as its receiver. Its only setting starts
         * as null.
         */
        @SdkDsl
        public class Builder {
            /**
             * If this is left null, Config's checkNotNull throws IllegalStateException with the
             * message "endpointUrl must be set".
             */
            public var endpointUrl: kotlin.String? = null
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): ComputeOptimizerClient =
            ComputeOptimizerClient(Config(Config.Builder().apply(block)))
    }

    /**
     * One engine is created with each client and shared by every operation called on that client.
     */
    private val engine = HttpClientEngine()

    /**
     * Each operation is a one-line delegation that makes fresh serde objects per call. The serde
     * class names write the service acronyms in capitals (EC2, EBS, ECS, RDS) while the method and
     * model names do not, so match them by operation, not by exact spelling.
     */
    public suspend fun getEc2InstanceRecommendations(input: GetEc2InstanceRecommendationsRequest): GetEc2InstanceRecommendationsResponse =
        execute(input, GetEC2InstanceRecommendationsOperationSerializer(), GetEC2InstanceRecommendationsOperationDeserializer())

    public suspend fun getAutoScalingGroupRecommendations(input: GetAutoScalingGroupRecommendationsRequest): GetAutoScalingGroupRecommendationsResponse =
        execute(input, GetAutoScalingGroupRecommendationsOperationSerializer(), GetAutoScalingGroupRecommendationsOperationDeserializer())

    public suspend fun getEbsVolumeRecommendations(input: GetEbsVolumeRecommendationsRequest): GetEbsVolumeRecommendationsResponse =
        execute(input, GetEBSVolumeRecommendationsOperationSerializer(), GetEBSVolumeRecommendationsOperationDeserializer())

    public suspend fun getLambdaFunctionRecommendations(input: GetLambdaFunctionRecommendationsRequest): GetLambdaFunctionRecommendationsResponse =
        execute(input, GetLambdaFunctionRecommendationsOperationSerializer(), GetLambdaFunctionRecommendationsOperationDeserializer())

    public suspend fun getEcsServiceRecommendations(input: GetEcsServiceRecommendationsRequest): GetEcsServiceRecommendationsResponse =
        execute(input, GetECSServiceRecommendationsOperationSerializer(), GetECSServiceRecommendationsOperationDeserializer())

    /**
     * Follows the same shape as the other operations. Adding an operation needs a serializer and
     * deserializer pair plus a method like this one.
     */
    public suspend fun getRecommendationSummaries(input: GetRecommendationSummariesRequest): GetRecommendationSummariesResponse =
        execute(input, GetRecommendationSummariesOperationSerializer(), GetRecommendationSummariesOperationDeserializer())

    /**
     * Export operations answer with a job id and destination. The job can then be looked up
     * through describeRecommendationExportJobs, as the example does.
     */
    public suspend fun exportEc2InstanceRecommendations(input: ExportEc2InstanceRecommendationsRequest): ExportEc2InstanceRecommendationsResponse =
        execute(input, ExportEC2InstanceRecommendationsOperationSerializer(), ExportEC2InstanceRecommendationsOperationDeserializer())

    public suspend fun exportEcsServiceRecommendations(input: ExportEcsServiceRecommendationsRequest): ExportEcsServiceRecommendationsResponse =
        execute(input, ExportECSServiceRecommendationsOperationSerializer(), ExportECSServiceRecommendationsOperationDeserializer())

    public suspend fun exportLambdaFunctionRecommendations(input: ExportLambdaFunctionRecommendationsRequest): ExportLambdaFunctionRecommendationsResponse =
        execute(input, ExportLambdaFunctionRecommendationsOperationSerializer(), ExportLambdaFunctionRecommendationsOperationDeserializer())

    public suspend fun exportRdsDatabaseRecommendations(input: ExportRdsDatabaseRecommendationsRequest): ExportRdsDatabaseRecommendationsResponse =
        execute(input, ExportRDSDatabaseRecommendationsOperationSerializer(), ExportRDSDatabaseRecommendationsOperationDeserializer())

    /**
     * Makes one call per invocation. Following nextToken across pages is left to the caller.
     */
    public suspend fun describeRecommendationExportJobs(input: DescribeRecommendationExportJobsRequest): DescribeRecommendationExportJobsResponse =
        execute(input, DescribeRecommendationExportJobsOperationSerializer(), DescribeRecommendationExportJobsOperationDeserializer())

    public suspend fun putRecommendationPreferences(input: PutRecommendationPreferencesRequest): PutRecommendationPreferencesResponse =
        execute(input, PutRecommendationPreferencesOperationSerializer(), PutRecommendationPreferencesOperationDeserializer())

    /**
     * Sends the request that [serializer] builds to the endpoint and hands the answer, with its body
     * read into the payload (null when empty), to [deserializer].
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each call is handed to both the serializer and the deserializer. The
        // two halves of one operation share it, and nothing carries over to the next call.
        val context = ExecutionContext()
        // serialize runs before anything is sent, so an exception it throws propagates with no
        // request made. The engine always receives the configured URL together with the built
        // request.
        val call = engine.roundTrip(config.endpointUrl, serializer.serialize(context, input))
        // The deserializer gets the whole call, including its response, along with the body bytes.
        // execute itself never inspects the status, so mapping errors to exceptions happens inside
        // the deserializer.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
