package aws.sdk.kotlin.services.workmail.model

import aws.sdk.kotlin.runtime.ServiceException

/**
 * Base class of every error the service returns; also thrown for codes that have no class of their own.
 */
open class WorkMailException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
