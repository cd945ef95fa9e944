// Stands in for the runtime's protocol error helpers: the error read from a body, and its metadata.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class ErrorDetails(public val code: String?, public val message: String?)

/**
 * Records on [exception] the response it came from and, when known, the error code and message.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.sdkErrorMetadata.protocolResponse = response
    errorDetails?.code?.let { exception.sdkErrorMetadata.errorCode = it }
    errorDetails?.message?.let { exception.sdkErrorMetadata.errorMessage = it }
}

/**
 * A copy of this response whose body is [payload], read already from the original.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, if (payload == null) HttpBody.Empty else HttpBody.Bytes(payload))
