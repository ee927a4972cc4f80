package unnamed

/**
 * A request's outcome as a page reads it: success with its result, or failure with the message.
 */
data class RequestResult<T>(
    val isSuccess: Boolean,
    val resultBean: T? = null,
    val errorMsg: String? = null
)
