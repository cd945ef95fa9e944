// Stands in for the runtime's HTTP request builder: method, path, headers and body of a request.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty

    public class UrlBuilder {
        public val path: PathBuilder = PathBuilder()
    }

    public class PathBuilder {
        /**
         * The path as sent, already percent-encoded.
         */
        public var encoded: String = ""
    }

    public class HeadersBuilder {
        /**
         * One value per name here; the runtime's builder allows several.
         */
        private val values = linkedMapOf<String, String>()

        public fun setMissing(name: String, value: String) {
            if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
        }

        public fun entries(): Set<Map.Entry<String, String>> = values.entries
    }
}

public fun HttpRequestBuilder.url(block: HttpRequestBuilder.UrlBuilder.() -> Unit) {
    url.apply(block)
}
