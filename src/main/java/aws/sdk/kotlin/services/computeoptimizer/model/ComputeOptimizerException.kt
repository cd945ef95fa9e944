package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error that the service returns. An error code that the client does not model is
 * thrown as this class itself, carrying the service's message.
 */
public open class ComputeOptimizerException(message: kotlin.String?, cause: kotlin.Throwable? = null) : ServiceException(message, cause)
