// Stands in for the runtime's base of service errors and the error metadata that it carries.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    /**
     * Filled by setAseErrorMetadata once the error response has been read.
     */
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var protocolResponse: HttpResponse? = null
}
