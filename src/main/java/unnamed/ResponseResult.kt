package unnamed

import com.wellatra.base.mvvm.exception.ApiResultException

/**
 * A failed request as BaseViewModel posts it: the error, and whether the page shows its message.
 */
class ResponseResult(private val apiError: ApiResultException, private val showMessage: Boolean) {
    fun error(): ApiResultException = apiError
    fun needShowMessage(): Boolean = showMessage
}
