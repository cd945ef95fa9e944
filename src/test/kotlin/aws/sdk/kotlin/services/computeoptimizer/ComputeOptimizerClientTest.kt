/*
 * Exercises ComputeOptimizerClient end to end against a local server. Before all tests, it writes
 * DATA to a temporary JSON file, starts ComputeOptimizerStandIn on that file and points the client
 * at the port the server reports. After all tests, it stops the server. Each query test names one
 * resource and checks that exactly one matching record comes back with its fields decoded. The
 * export tests check job ids and S3 keys built from the shared destination. Several tests check
 * that a refused request surfaces as a typed exception carrying the server's message.
 */
package aws.sdk.kotlin.services.computeoptimizer

import aws.sdk.kotlin.services.computeoptimizer.model.DescribeRecommendationExportJobsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.EbsFinding
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEcsServiceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportLambdaFunctionRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportRdsDatabaseRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetAutoScalingGroupRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEbsVolumeRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetEcsServiceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetLambdaFunctionRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.GetRecommendationSummariesRequest
import aws.sdk.kotlin.services.computeoptimizer.model.InvalidParameterValueException
import aws.sdk.kotlin.services.computeoptimizer.model.PreferredResource
import aws.sdk.kotlin.services.computeoptimizer.model.PreferredResourceName
import aws.sdk.kotlin.services.computeoptimizer.model.PutRecommendationPreferencesRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.computeoptimizer.model.ResourceType
import aws.sdk.kotlin.services.computeoptimizer.model.S3DestinationConfig
import aws.sdk.kotlin.services.computeoptimizer.model.Scope
import aws.sdk.kotlin.services.computeoptimizer.model.ScopeName
import computeoptimizer.standin.ComputeOptimizerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import java.nio.file.Files
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/**
 * This account id appears inside every ARN below and is the only account the summaries query asks
 * for. The second summary, for account 444455556666, is never requested.
 */
private const val ACCOUNT = "111122223333"
/**
 * Each ARN equals the first record of its kind in DATA, so a test can request it by value and
 * compare it with what comes back.
 */
private const val INSTANCE = "arn:aws:ec2:us-east-1:111122223333:instance/i-1"
private const val GROUP = "arn:aws:autoscaling:us-east-1:111122223333:autoScalingGroup:g-1"
private const val VOLUME = "arn:aws:ec2:us-east-1:111122223333:volume/vol-1"
private const val FUNCTION = "arn:aws:lambda:us-east-1:111122223333:function:resize"
private const val SERVICE = "arn:aws:ecs:us-east-1:111122223333:service/shop/checkout"

// The stand-in's data: one recommendation of each kind beside one that the requests filter out.
private val DATA = """
{
  "instanceRecommendations": [
    {"instanceArn": "$INSTANCE", "finding": "Overprovisioned", "lastRefreshTimestamp": 1765440000,
     "utilizationMetrics": [{"name": "Cpu", "statistic": "Maximum", "value": 21.5}],
     "recommendationOptions": [{"instanceType": "m5.large", "rank": 1,
       "savingsOpportunity": {"savingsOpportunityPercentage": 50.0, "estimatedMonthlySavings": {"currency": "USD", "value": 70.08}}}]},
    {"instanceArn": "arn:aws:ec2:us-east-1:111122223333:instance/i-2", "finding": "Optimized"}
  ],
  "autoScalingGroupRecommendations": [
    {"autoScalingGroupArn": "$GROUP", "finding": "Overprovisioned", "lastRefreshTimestamp": 1765443600,
     "recommendationOptions": [{"rank": 1, "savingsOpportunityAfterDiscounts": {"estimatedMonthlySavings": {"value": 269.11}}}]},
    {"autoScalingGroupArn": "arn:aws:autoscaling:us-east-1:111122223333:autoScalingGroup:g-2"}
  ],
  "volumeRecommendations": [
    {"volumeArn": "$VOLUME", "finding": "NotOptimized", "lastRefreshTimestamp": 1765447200,
     "volumeRecommendationOptions": [{"rank": 1, "configuration": {"volumeType": "gp3", "volumeBaselineIOPS": 3000},
       "savingsOpportunity": {"estimatedMonthlySavings": {"value": 412.5}}}]},
    {"volumeArn": "arn:aws:ec2:us-east-1:111122223333:volume/vol-2", "finding": "Optimized"}
  ],
  "lambdaFunctionRecommendations": [
    {"functionArn": "$FUNCTION", "finding": "NotOptimized", "currentMemorySize": 1024, "lastRefreshTimestamp": 1765450800,
     "memorySizeRecommendationOptions": [{"memorySize": 512, "rank": 1, "savingsOpportunity": {"estimatedMonthlySavings": {"value": 12.4}}}]},
    {"functionArn": "arn:aws:lambda:us-east-1:111122223333:function:mail"}
  ],
  "ecsServiceRecommendations": [
    {"serviceArn": "$SERVICE", "launchType": "Fargate", "lastRefreshTimestamp": 1765454400,
     "serviceRecommendationOptions": [{"cpu": 1024, "containerRecommendations": [{"containerName": "checkout", "cpu": 1024}],
       "projectedUtilizationMetrics": [{"name": "Cpu", "upperBoundValue": 46.0}]}]},
    {"serviceArn": "arn:aws:ecs:us-east-1:111122223333:service/shop/search"}
  ],
  "recommendationSummaries": [
    {"accountId": "$ACCOUNT", "recommendationResourceType": "Ec2Instance",
     "summaries": [{"name": "Overprovisioned", "value": 1.0, "reasonCodeSummaries": [{"name": "CPUOverprovisioned", "value": 1.0}]}],
     "currentPerformanceRiskRatings": {"high": 2}},
    {"accountId": "444455556666", "recommendationResourceType": "Ec2Instance"}
  ]
}
"""

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ComputeOptimizerClientTest {
    /**
     * lateinit because both are assigned in start, which runs after the instance is created.
     */
    private lateinit var standIn: ComputeOptimizerStandIn
    private lateinit var client: ComputeOptimizerClient

    @BeforeAll
    fun start() {
        // The data goes to a fresh temporary file, and only its path is handed to the server.
        val data = Files.createTempFile("compute-optimizer", ".json")
        Files.writeString(data, DATA)
        // start() returns the server. The client URL is built from standIn.port read after
        // starting, not from the 0 passed to the constructor.
        standIn = ComputeOptimizerStandIn(0, data).start()
        client = ComputeOptimizerClient { endpointUrl = "http://127.0.0.1:${standIn.port}" }
    }

    @AfterAll
    fun stop() = standIn.stop()

    /**
     * Shared by the export tests. The bucket "exports" and prefix "co" reappear in the expected
     * keys: a job id J gives "co/J.csv".
     */
    private val destination = S3DestinationConfig {
        bucket = "exports"
        keyPrefix = "co"
    }

    @Test
    fun getEc2InstanceRecommendations() = runBlocking {
        // i-9 has no record in DATA.
        val missing = "arn:aws:ec2:us-east-1:111122223333:instance/i-9"
        val answer = client.getEc2InstanceRecommendations(GetEc2InstanceRecommendationsRequest { instanceArns = listOf(INSTANCE, missing) })

        // single() fails unless exactly one recommendation returns. The unrequested i-2 record
        // must be absent, and the missing ARN must not produce one.
        val recommendation = answer.instanceRecommendations!!.single()
        assertEquals(INSTANCE, recommendation.instanceArn)
        assertEquals("Overprovisioned", recommendation.finding?.value)
        // The raw number from DATA comes back as epochSeconds, which shows the timestamp is read
        // as seconds.
        assertEquals(1765440000, recommendation.lastRefreshTimestamp?.epochSeconds)
        assertEquals(21.5, recommendation.utilizationMetrics!!.single().value)
        val option = recommendation.recommendationOptions!!.single()
        assertEquals("m5.large", option.instanceType)
        assertEquals(70.08, option.savingsOpportunity?.estimatedMonthlySavings?.value)
        assertEquals("USD", option.savingsOpportunity?.estimatedMonthlySavings?.currency?.value)
        // The unknown ARN is reported in errors with its identifier instead of failing the call,
        // and it must be the only error.
        assertEquals(missing, answer.errors!!.single().identifier)
    }

    @Test
    fun getAutoScalingGroupRecommendations() = runBlocking {
        val answer = client.getAutoScalingGroupRecommendations(GetAutoScalingGroupRecommendationsRequest { autoScalingGroupArns = listOf(GROUP) })

        val recommendation = answer.autoScalingGroupRecommendations!!.single()
        assertEquals(GROUP, recommendation.autoScalingGroupArn)
        assertEquals("Overprovisioned", recommendation.finding?.value)
        assertEquals(1765443600, recommendation.lastRefreshTimestamp?.epochSeconds)
        // This option in DATA carries only a value of 269.11 under
        // savingsOpportunityAfterDiscounts, so the value is all that is checked.
        assertEquals(269.11, recommendation.recommendationOptions!!.single().savingsOpportunityAfterDiscounts?.estimatedMonthlySavings?.value)
    }

    @Test
    fun getEbsVolumeRecommendations() = runBlocking {
        val answer = client.getEbsVolumeRecommendations(GetEbsVolumeRecommendationsRequest { volumeArns = listOf(VOLUME) })

        val recommendation = answer.volumeRecommendations!!.single()
        assertEquals(VOLUME, recommendation.volumeArn)
        // Compares the enum constant itself, whereas the other tests compare the enum's string
        // value.
        assertEquals(EbsFinding.NotOptimized, recommendation.finding)
        assertEquals(1765447200, recommendation.lastRefreshTimestamp?.epochSeconds)
        val option = recommendation.volumeRecommendationOptions!!.single()
        assertEquals("gp3", option.configuration?.volumeType)
        // DATA spells the key volumeBaselineIOPS, but the property read is volumeBaselineIops.
        assertEquals(3000, option.configuration?.volumeBaselineIops)
        assertEquals(412.5, option.savingsOpportunity?.estimatedMonthlySavings?.value)
    }

    @Test
    fun getLambdaFunctionRecommendations() = runBlocking {
        val answer = client.getLambdaFunctionRecommendations(GetLambdaFunctionRecommendationsRequest { functionArns = listOf(FUNCTION) })

        val recommendation = answer.lambdaFunctionRecommendations!!.single()
        assertEquals(FUNCTION, recommendation.functionArn)
        assertEquals("NotOptimized", recommendation.finding?.value)
        assertEquals(1024, recommendation.currentMemorySize)
        assertEquals(1765450800, recommendation.lastRefreshTimestamp?.epochSeconds)
        val option = recommendation.memorySizeRecommendationOptions!!.single()
        // The recommended 512 differs from the current 1024 checked above.
        assertEquals(512, option.memorySize)
        assertEquals(12.4, option.savingsOpportunity?.estimatedMonthlySavings?.value)
    }

    @Test
    fun getEcsServiceRecommendations() = runBlocking {
        val answer = client.getEcsServiceRecommendations(GetEcsServiceRecommendationsRequest { serviceArns = listOf(SERVICE) })

        val recommendation = answer.ecsServiceRecommendations!!.single()
        assertEquals(SERVICE, recommendation.serviceArn)
        assertEquals("Fargate", recommendation.launchType?.value)
        assertEquals(1765454400, recommendation.lastRefreshTimestamp?.epochSeconds)
        val option = recommendation.serviceRecommendationOptions!!.single()
        assertEquals("checkout", option.containerRecommendations!!.single().containerName)
        assertEquals(46.0, option.projectedUtilizationMetrics!!.single().upperBoundValue)
    }

    @Test
    fun getRecommendationSummaries() = runBlocking {
        // DATA also holds a summary for another account under the same resource type. single()
        // fails if it is returned.
        val answer = client.getRecommendationSummaries(GetRecommendationSummariesRequest { accountIds = listOf(ACCOUNT) })

        val summary = answer.recommendationSummaries!!.single()
        assertEquals(ACCOUNT, summary.accountId)
        assertEquals("Ec2Instance", summary.recommendationResourceType?.value)
        assertEquals("CPUOverprovisioned", summary.summaries!!.single().reasonCodeSummaries!!.single().name?.value)
        // high is a Long, so the expected value needs the L suffix. An Int 2 would not equal a
        // boxed Long 2.
        assertEquals(2L, summary.currentPerformanceRiskRatings?.high)
    }

    @Test
    fun exportEc2InstanceRecommendations() = runBlocking {
        val export = client.exportEc2InstanceRecommendations(ExportEc2InstanceRecommendationsRequest { s3DestinationConfig = destination })
        // The key is the prefix, the job id and ".csv", so it can only be checked after the id is
        // known.
        assertEquals("co/${export.jobId}.csv", export.s3Destination?.key)

        // The export must return a job id, or the !! fails before the lookup.
        val job = client.describeRecommendationExportJobs(DescribeRecommendationExportJobsRequest { jobIds = listOf(export.jobId!!) })
            .recommendationExportJobs!!.single()
        assertEquals(export.jobId, job.jobId)
        assertEquals("Ec2Instance", job.resourceType?.value)
        assertEquals("Queued", job.status?.value)
        assertEquals("exports", job.destination?.s3?.bucket)
        // The creation time must be later than 1765440000, the smallest timestamp in DATA.
        assertTrue(job.creationTimestamp!!.epochSeconds > 1765440000)
    }

    @Test
    fun exportEcsServiceRecommendations() = runBlocking {
        val export = client.exportEcsServiceRecommendations(ExportEcsServiceRecommendationsRequest { s3DestinationConfig = destination })

        assertEquals("exports", export.s3Destination?.bucket)
        // For this export the metadata key is the CSV key plus ".metadata.json".
        assertEquals("co/${export.jobId}.csv.metadata.json", export.s3Destination?.metadataKey)
    }

    @Test
    fun exportLambdaFunctionRecommendations() = runBlocking {
        val export = client.exportLambdaFunctionRecommendations(ExportLambdaFunctionRecommendationsRequest { s3DestinationConfig = destination })

        assertEquals("exports", export.s3Destination?.bucket)
        assertEquals("co/${export.jobId}.csv", export.s3Destination?.key)
    }

    @Test
    fun exportRdsDatabaseRecommendations() = runBlocking {
        val export = client.exportRdsDatabaseRecommendations(ExportRdsDatabaseRecommendationsRequest { s3DestinationConfig = destination })

        assertEquals("exports", export.s3Destination?.bucket)
        assertEquals("co/${export.jobId}.csv", export.s3Destination?.key)
        // A request without a destination bucket is refused.
        val refused = assertFailsWith<InvalidParameterValueException> {
            // An empty request sets no s3DestinationConfig at all.
            client.exportRdsDatabaseRecommendations(ExportRdsDatabaseRecommendationsRequest { })
        }
        assertEquals("s3DestinationConfig must name a bucket", refused.message)
    }

    @Test
    fun describeRecommendationExportJobs() = runBlocking {
        val export = client.exportEcsServiceRecommendations(ExportEcsServiceRecommendationsRequest { s3DestinationConfig = destination })

        // With no job ids the listing may also hold jobs from other tests. single with a predicate
        // tolerates them, but still fails if no job, or more than one, has this id.
        val job = client.describeRecommendationExportJobs(DescribeRecommendationExportJobsRequest { })
            .recommendationExportJobs!!.single { it.jobId == export.jobId }
        assertEquals("EcsService", job.resourceType?.value)
        // A job that has not moved on since creation reports the same second for both timestamps.
        assertEquals(job.creationTimestamp?.epochSeconds, job.lastUpdatedTimestamp?.epochSeconds)
        val refused = assertFailsWith<ResourceNotFoundException> {
            // An unknown id fails the whole call rather than returning an empty list.
            client.describeRecommendationExportJobs(DescribeRecommendationExportJobsRequest { jobIds = listOf("no-such-job") })
        }
        assertEquals("No export job has the id no-such-job", refused.message)
    }

    @Test
    fun putRecommendationPreferences() = runBlocking {
        // Success is shown only by this call returning without an exception. The resource type is
        // built with fromValue, while the preferred resource name uses an enum constant.
        client.putRecommendationPreferences(PutRecommendationPreferencesRequest {
            resourceType = ResourceType.fromValue("Ec2Instance")
            scope = Scope {
                name = ScopeName.fromValue("AccountId")
                value = ACCOUNT
            }
            preferredResources = listOf(PreferredResource {
                name = PreferredResourceName.Ec2InstanceTypes
                includeList = listOf("m5.*")
            })
        })
        // Without a resource type the stand-in refuses the preferences.
        val refused = assertFailsWith<InvalidParameterValueException> {
            // The scope has a value but no name, and resourceType is left unset.
            client.putRecommendationPreferences(PutRecommendationPreferencesRequest { scope = Scope { value = ACCOUNT } })
        }
        assertEquals("resourceType is required", refused.message)
    }
}
