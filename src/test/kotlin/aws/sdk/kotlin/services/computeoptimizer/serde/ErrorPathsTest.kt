/*
 * Drives the client's rpcv2Cbor response deserializers and one request body serializer through
 * edge cases, all in memory. Each test builds a CBOR payload with Jackson's CBORMapper, passes it
 * beside a made-up HTTP exchange whose status it picks, and asserts on the exception or value that
 * comes back. The last test works the other way and reads a serialized request body back as a CBOR
 * tree.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.ComputeOptimizerException
import aws.sdk.kotlin.services.computeoptimizer.model.ExportEc2InstanceRecommendationsRequest
import aws.sdk.kotlin.services.computeoptimizer.model.ExportableInstanceField
import aws.sdk.kotlin.services.computeoptimizer.model.Finding
import aws.sdk.kotlin.services.computeoptimizer.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ErrorPathsTest {
    private val cbor = CBORMapper()

    /**
     * The response body is left empty because the deserializers take their bytes from the separate
     * payload argument; the status is the only part of the response these tests vary.
     */
    private fun call(status: Int) = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), HttpBody.Empty))

    private fun getEc2(status: Int, payload: ByteArray) =
        GetEC2InstanceRecommendationsOperationDeserializer().deserialize(ExecutionContext(), call(status), payload)

    @Test
    fun knownErrorCodeGivesItsTypedException() {
        // The code is expected with the namespace before '#' and everything from ':' on cut away,
        // so this __type leaves just ThrottlingException, which must pick the typed exception.
        val payload = cbor.writeValueAsBytes(mapOf("__type" to "com.example#ThrottlingException:http://internal/", "message" to "Slow down"))

        val ex = assertFailsWith<ThrottlingException> { getEc2(400, payload) }
        assertEquals("Slow down", ex.message)
        assertEquals("ThrottlingException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unknownErrorCodeGivesTheBaseException() {
        val payload = cbor.writeValueAsBytes(mapOf("__type" to "TeapotException", "message" to "I'm a teapot"))

        val ex = assertFailsWith<ComputeOptimizerException> { getEc2(418, payload) }
        // assertFailsWith also passes for subclasses, so this exact-class check is what shows that
        // an unrecognised code falls back to the base exception.
        assertEquals(ComputeOptimizerException::class, ex::class)
        assertEquals("I'm a teapot", ex.message)
    }

    @Test
    fun errorBodyThatIsNotCborGivesAParseFailure() {
        val ex = assertFailsWith<ComputeOptimizerException> {
            // A body that is not CBOR, such as an HTML page, must still surface as the service's
            // base exception with a fixed message, not as a raw parse error.
            GetRecommendationSummariesOperationDeserializer().deserialize(ExecutionContext(), call(502), "<html>Bad gateway</html>".toByteArray())
        }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", ex.message)
    }

    @Test
    fun nullElementInAResponseListIsRejected() {
        // A null in the Kotlin list is written as a CBOR null element, which the response list
        // must refuse rather than skip.
        val payload = cbor.writeValueAsBytes(mapOf("instanceRecommendations" to listOf(mapOf("instanceArn" to "i-1"), null)))

        assertFailsWith<DeserializationException> { getEc2(200, payload) }
    }

    @Test
    fun unknownEnumValueIsKeptAndUnknownKeyIsSkipped() {
        // The unknown key comes first and holds a map inside a list inside a map, so a skip that
        // stepped over only its first token would leave the reader inside it when finding and
        // instanceArn follow.
        val recommendation = mapOf(
            "futureMember" to mapOf("nested" to listOf(1, 2, mapOf("deeper" to true))),
            "finding" to "Overprovisioned",
            "instanceArn" to "i-1",
        )
        val payload = cbor.writeValueAsBytes(mapOf("instanceRecommendations" to listOf(recommendation)))

        val answer = getEc2(200, payload).instanceRecommendations!!.single()
        // The finding text is expected to be kept as SdkUnknown instead of failing the whole
        // response.
        assertEquals(Finding.SdkUnknown("Overprovisioned"), answer.finding)
        assertEquals("i-1", answer.instanceArn)
    }

    @Test
    fun requestBodyLeavesOutNullsAndWritesListsAndEnums() {
        val input = ExportEc2InstanceRecommendationsRequest {
            accountIds = emptyList()
            fieldsToExport = listOf(ExportableInstanceField.fromValue("InstanceArn"))
        }
        val body = serializeExportEC2InstanceRecommendationsOperationBody(ExecutionContext(), input).readAll()

        val map = cbor.readTree(body)
        // Only the two set members appear, so members left null are omitted, while the empty list
        // is still written as an empty array.
        assertEquals(setOf("accountIds", "fieldsToExport"), map.fieldNames().asSequence().toSet())
        assertEquals(0, map.path("accountIds").size())
        assertEquals("InstanceArn", map.path("fieldsToExport")[0].asText())
    }
}
