// Stands in for the runtime's HTTP engine; the transport is handed on to the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

public class HttpClientEngine {
    private val client = HttpClient.newHttpClient()

    /**
     * Sends [request] to the scheme, host and port of [endpointUrl], at the request's own path.
     */
    public suspend fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
        // Unlike the runtime's engine, whose roundTrip takes a context and a request naming its
        // own host, this stub gets the endpoint separately, using just the request's path.
        val jdkRequest = HttpRequest.newBuilder(URI.create(endpointUrl).resolve(request.url.path.encoded))
            .method(request.method.name, request.body.readAll()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
            .apply { request.headers.entries().forEach { header(it.key, it.value) } }
            .build()
        val jdkResponse = suspendCoroutine { cont ->
            client.sendAsync(jdkRequest, java.net.http.HttpResponse.BodyHandlers.ofByteArray()).whenComplete { response, ex ->
                if (ex != null) cont.resumeWithException(ex) else cont.resume(response)
            }
        }
        val bytes = jdkResponse.body()
        val body = if (bytes.isEmpty()) HttpBody.Empty else HttpBody.Bytes(bytes)
        return HttpCall(request, HttpResponse(HttpStatusCode(jdkResponse.statusCode()), body))
    }
}
