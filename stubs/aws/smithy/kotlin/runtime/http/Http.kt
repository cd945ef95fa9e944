// Stands in for the runtime's HTTP types: the exchange, its method, body and status.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)

/**
 * Only POST here; the runtime's enum holds every verb.
 */
public enum class HttpMethod {
    POST,
}

public sealed class HttpBody {
    /**
     * The whole body, or null when there is none.
     */
    public abstract fun readAll(): ByteArray?

    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray? = bytes
    }
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
