/*
 * Base ViewModel that runs network calls in viewModelScope, reports loading and errors through two
 * LiveValue fields, and keeps each launched job so onCleared can cancel it. launchRequest runs the
 * block and unwraps the BaseResponse through handleResponse. Every failure goes through
 * ApiErrorMapper to both errorLiveData and onError, whether it comes from the call itself, from a
 * non-"0" errorCode or from onSuccess.
 */
package unnamed

import com.wellatra.base.mvvm.exception.ApiResultException
import com.wellatra.base.mvvm.model.BaseResponse
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    protected val tag = "BaseViewModel"

    val loadingLiveData = LiveValue<Boolean>()
    val errorLiveData = LiveValue<ResponseResult>()
    private val launchedJobs = mutableListOf<CoroutineOwner>()

    override fun onCleared() {
        launchedJobs.forEach { job -> cancelJob(job) }
        super.onCleared()
    }

    /**
     * 取消协程任务
     */
    private fun cancelJob(job: CoroutineOwner?) {
        if (job == null) {
            return
        }
        // Jobs that have already finished or been cancelled are skipped instead of being cancelled
        // again.
        if (!job.isActive || job.isCompleted || job.isCancelled) {
            return
        }
        job.cancel()
    }

    /**
     * 统一封装启动网络请求协程方法
     *
     * @param onSuccess  数据响应成功回调方法，回调中抛出的异常按请求失败处理
     * @param onError    数据响应失败回调方法
     */
    protected fun <T> launchRequest(block: suspend () -> BaseResponse<T>,
                              onSuccess: (T) -> Unit,
                              onError: (ApiResultException) -> Unit = {},
                              showLoading: Boolean = false,
                              catchAPIErrors: Boolean = true,
                              ): CoroutineOwner {

        val job = viewModelScope.launch {
            runCatching {
                if (showLoading) {
                    loadingLiveData.update(true)
                }
                block()
            }.onSuccess { response ->
                if (showLoading) {
                    // Loading is cleared before the response is checked, so onSuccess or onError
                    // runs with the indicator already off.
                    loadingLiveData.update(false)
                }
                runCatching {
                    handleResponse(response) { _, data -> onSuccess(data) }
                }.onFailure {
                    val apiError = ApiErrorMapper.toApiException(it)
                    // The catchAPIErrors flag is stored in ResponseResult next to the mapped
                    // error.
                    errorLiveData.update(ResponseResult(apiError, catchAPIErrors))
                    onError(apiError)
                }
            }.onFailure {
                if (showLoading) {
                    loadingLiveData.update(false)
                }
                val apiError = ApiErrorMapper.toApiException(it)
                errorLiveData.update(ResponseResult(apiError, catchAPIErrors))
                onError(apiError)
            }
        }
        // Each job stays in the list until the ViewModel is cleared, whether or not it has
        // finished.
        launchedJobs.add(job)
        return job
    }

    private suspend fun <T> handleResponse(s: BaseResponse<T>, du: suspend (CoroutineScope, T) -> Unit) {
        ScopeFactory.withScope {
            if (s.errorCode != "0") {
                throw ApiResultException(s.errorCode, s.errorMsg, s.status, s.globalTicket)
            }
            // Null data ends the block without an exception, so onSuccess is not called.
            val response = s.data ?: return@withScope null
            du((this as CoroutineScope), response)
        }
    }
}
