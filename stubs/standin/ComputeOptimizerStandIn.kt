// A plain stand-in for the Compute Optimizer service, which can't be had here: it answers the
// client's twelve operations over HTTP on 127.0.0.1 from the recommendations in a JSON data file,
// and keeps export jobs and preferences in memory. No analysis, paging or sign-in.
package computeoptimizer.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.UUID

private const val OPERATION_PATH = "/service/ComputeOptimizerService/operation/"

/**
 * Serves the recommendations of [dataFile], a JSON map keyed by the wire names of the response members
 * (`instanceRecommendations`, `recommendationSummaries`, ...), on [port] of 127.0.0.1; port 0 takes a
 * free one.
 */
public class ComputeOptimizerStandIn(port: Int, dataFile: Path) {
    private val cbor = CBORMapper()
    private val data = ObjectMapper().readTree(dataFile.toFile()) as ObjectNode
    private val jobs = mutableListOf<ObjectNode>()
    private val preferences = mutableListOf<JsonNode>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    public val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    public fun start(): ComputeOptimizerStandIn = apply { server.start() }

    public fun stop() {
        server.stop(0)
    }

    private class ServiceError(val code: String, message: String) : Exception(message)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val operation = exchange.requestURI.path.removePrefix(OPERATION_PATH)
        val body = exchange.requestBody.readAllBytes()
        val request = if (body.isEmpty()) cbor.createObjectNode() else cbor.readTree(body)
        val (status, answer) = try {
            200 to answer(operation, request)
        } catch (ex: ServiceError) {
            400 to cbor.createObjectNode().put("__type", ex.code).put("message", ex.message)
        }
        val bytes = encode(answer)
        exchange.responseHeaders.set("Content-Type", "application/cbor")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(operation: String, request: JsonNode): ObjectNode = when (operation) {
        "GetEC2InstanceRecommendations" -> recommendations(request, "instanceRecommendations", "instanceArn", "instanceArns", true)
        "GetAutoScalingGroupRecommendations" -> recommendations(request, "autoScalingGroupRecommendations", "autoScalingGroupArn", "autoScalingGroupArns", true)
        "GetEBSVolumeRecommendations" -> recommendations(request, "volumeRecommendations", "volumeArn", "volumeArns", true)
        "GetLambdaFunctionRecommendations" -> recommendations(request, "lambdaFunctionRecommendations", "functionArn", "functionArns", false)
        "GetECSServiceRecommendations" -> recommendations(request, "ecsServiceRecommendations", "serviceArn", "serviceArns", true)
        "GetRecommendationSummaries" -> recommendations(request, "recommendationSummaries", "accountId", "accountIds", false)
        "ExportEC2InstanceRecommendations" -> export(request, "Ec2Instance")
        "ExportECSServiceRecommendations" -> export(request, "EcsService")
        "ExportLambdaFunctionRecommendations" -> export(request, "LambdaFunction")
        "ExportRDSDatabaseRecommendations" -> export(request, "RdsDatabase")
        "DescribeRecommendationExportJobs" -> describeJobs(request)
        "PutRecommendationPreferences" -> putPreferences(request)
        else -> throw ServiceError("UnknownOperationException", "Unknown operation: $operation")
    }

    /**
     * The held entries of [member], only those whose [key] is among the request's [filter] when it
     * names some; with [reportMissing], each name asked for that no entry has becomes an entry of `errors`.
     */
    private fun recommendations(request: JsonNode, member: String, key: String, filter: String, reportMissing: Boolean): ObjectNode {
        val held = data.path(member).toList()
        // Only this one list narrows the answer; other request members, such as filters or page
        // size, which the service honours, are not read.
        val asked = request.path(filter).map { it.asText() }
        val answer = cbor.createObjectNode()
        answer.putArray(member).addAll(if (asked.isEmpty()) held else held.filter { it.path(key).asText() in asked })
        if (reportMissing) {
            val missing = asked.filter { name -> held.none { it.path(key).asText() == name } }
            answer.putArray("errors").addAll(missing.map {
                cbor.createObjectNode().put("identifier", it).put("code", "NotFound").put("message", "No recommendation is held for $it")
            })
        }
        return answer
    }

    private fun export(request: JsonNode, resourceType: String): ObjectNode {
        val config = request.path("s3DestinationConfig")
        val bucket = config.path("bucket").takeIf { it.isTextual }?.asText()
            ?: throw ServiceError("InvalidParameterValueException", "s3DestinationConfig must name a bucket")
        // Unlike the service, which writes the exported recommendations to the named S3 bucket,
        // nothing is written here; only the keys are made up and returned.
        val jobId = UUID.randomUUID().toString()
        val prefix = config.path("keyPrefix").takeIf { it.isTextual }?.asText()?.let { "$it/" } ?: ""
        val destination = cbor.createObjectNode()
            .put("bucket", bucket)
            .put("key", "$prefix$jobId.csv")
            .put("metadataKey", "$prefix$jobId.csv.metadata.json")
        val now = System.currentTimeMillis() / 1000
        jobs.add(cbor.createObjectNode().apply {
            put("jobId", jobId)
            put("resourceType", resourceType)
            // The job stays Queued for good, whereas the service moves it on to InProgress and
            // then Complete or Failed.
            put("status", "Queued")
            putObject("destination").set<JsonNode>("s3", destination)
            put("creationTimestamp", now)
            put("lastUpdatedTimestamp", now)
        })
        return cbor.createObjectNode().put("jobId", jobId).set("s3Destination", destination)
    }

    private fun describeJobs(request: JsonNode): ObjectNode {
        val asked = request.path("jobIds").map { it.asText() }
        asked.firstOrNull { id -> jobs.none { it.path("jobId").asText() == id } }?.let {
            throw ServiceError("ResourceNotFoundException", "No export job has the id $it")
        }
        val answer = cbor.createObjectNode()
        answer.putArray("recommendationExportJobs").addAll(if (asked.isEmpty()) jobs else jobs.filter { it.path("jobId").asText() in asked })
        return answer
    }

    private fun putPreferences(request: JsonNode): ObjectNode {
        if (!request.path("resourceType").isTextual) throw ServiceError("InvalidParameterValueException", "resourceType is required")
        // Kept preferences are never read, so unlike the service's they change no later
        // recommendations.
        preferences.add(request)
        return cbor.createObjectNode()
    }

    /**
     * CBOR of [answer], with each number under a key that ends in `Timestamp` written as tag 1, epoch
     * seconds.
     */
    private fun encode(answer: JsonNode): ByteArray {
        val out = ByteArrayOutputStream()
        cbor.factory.createGenerator(out).use { write(it, answer, false) }
        return out.toByteArray()
    }

    private fun write(generator: CBORGenerator, node: JsonNode, timestamp: Boolean) {
        when {
            node.isObject -> {
                generator.writeStartObject()
                node.fields().forEach { (name, value) ->
                    generator.writeFieldName(name)
                    write(generator, value, name.endsWith("Timestamp"))
                }
                generator.writeEndObject()
            }
            node.isArray -> {
                generator.writeStartArray()
                node.forEach { write(generator, it, false) }
                generator.writeEndArray()
            }
            timestamp && node.isNumber -> {
                generator.writeTag(1)
                cbor.writeTree(generator, node)
            }
            else -> cbor.writeTree(generator, node)
        }
    }
}

/**
 * Arguments: the port (0 takes a free one) and the path of the JSON data file.
 */
public fun main(args: Array<String>) {
    val standIn = ComputeOptimizerStandIn(args[0].toInt(), Path.of(args[1])).start()
    println("Compute Optimizer stand-in listening on http://127.0.0.1:${standIn.port}")
}
