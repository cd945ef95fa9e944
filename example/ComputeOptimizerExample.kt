// Example: lists the EC2 instance recommendations at an endpoint, exports them, and shows the job.
// Run it against the stand-in: the one argument is the endpoint URL, such as http://127.0.0.1:8080.
package computeoptimizer.example

import aws.sdk.kotlin.services.computeoptimizer.ComputeOptimizerClient
import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.S3DestinationConfig

/**
 * Makes its three calls in order on one client: the instance recommendation listing, then the
 * export, then the job lookup, which needs the job id that the export returned.
 */
public suspend fun main(args: Array<String>) {
    // With no argument, args[0] throws ArrayIndexOutOfBoundsException before Config's own check on
    // endpointUrl runs.
    val client = ComputeOptimizerClient { endpointUrl = args[0] }

    val recommendations = client.getEc2InstanceRecommendations(GetEc2InstanceRecommendationsRequest { })
    for (recommendation in recommendations.instanceRecommendations.orEmpty()) {
        // Picks the option with the smallest rank, and the first one on a tie. It is null when the
        // list is null or empty, and then the line prints "null" for the target type.
        val best = recommendation.recommendationOptions?.minByOrNull { it.rank }
        println("${recommendation.instanceArn}: ${recommendation.finding?.value}, ${recommendation.currentInstanceType} -> ${best?.instanceType}")
    }

    val export = client.exportEc2InstanceRecommendations(ExportEc2InstanceRecommendationsRequest {
        s3DestinationConfig = S3DestinationConfig {
            bucket = "example-bucket"
            keyPrefix = "exports"
        }
    })
    // Missing fields print as the text "null" inside the template.
    println("export job ${export.jobId} writes s3://${export.s3Destination?.bucket}/${export.s3Destination?.key}")

    // The `!!` throws NullPointerException if the export answer has no jobId, so the lookup is
    // never sent.
    val jobs = client.describeRecommendationExportJobs(DescribeRecommendationExportJobsRequest { jobIds = listOf(export.jobId!!) })
    for (job in jobs.recommendationExportJobs.orEmpty()) {
        // If the list is absent, orEmpty() makes the loop print nothing.
        println("job ${job.jobId}: ${job.resourceType?.value} ${job.status?.value}, created ${job.creationTimestamp}")
    }
}
