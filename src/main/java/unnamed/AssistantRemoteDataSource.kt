/*
 * Remote source for deleting and listing assistants. Each method wraps its parameter in a
 * BaseRequest, tags it with an API name, builds an AssistantApi client for ApiConfig2.baseUrl and
 * returns the endpoint's Flowable passed through wrapResult.
 */
package unnamed

import com.wellatra.base.mvp.v2.model.BaseRequest
import com.wellatra.livebase.http.model.LiveBaseParam
import com.wellatra.livebase.http.model.PagedResponse
import com.wellatra.livestreamingsdk.assistant.request.DeleteAssistantReq
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo
import io.reactivex.rxjava3.core.Flowable

internal class AssistantRemoteDataSource : AssistantDataSource(){

    override fun deleteAssistant(deleteAssistantReq: DeleteAssistantReq): Flowable<ResultVo>? {
        var baseRequest: BaseRequest<DeleteAssistantReq> = wrapParam(deleteAssistantReq)
        // The API name is set on the wrapped request before the request is handed to the endpoint
        // below.
        baseRequest.appApiName = "WMLive.assistant.delete"
        val api = createApi(
            ApiConfig2.baseUrl,
            AssistantApi::class.java
        )
        // The result of createApi is cast to AssistantApi. The request's sign goes as the first
        // argument, next to the request itself.
        return wrapResult(
            (api as AssistantApi).delete(
                baseRequest.sign, baseRequest
            )
        )
    }

    override fun listAssistants(param: LiveBaseParam): Flowable<PagedResponse<AssistantVo>>? {
        var baseRequest: BaseRequest<LiveBaseParam> = wrapParam(param)
        baseRequest.appApiName = "WMLive.assistant.list"
        val api = createApi(
            ApiConfig2.baseUrl,
            AssistantApi::class.java
        )
        return wrapResult(
            (api as AssistantApi).list(baseRequest.sign, baseRequest)
        )
    }
}
