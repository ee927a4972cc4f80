/*
 * Runs the assistant list and delete calls against ApiClient.HOST. Each method wraps its argument
 * with wrapParam and sets the API name on the wrapped request. It then builds an AssistantApi
 * service and passes the service call, with the request's sign, to execute, returning the
 * resulting Flowable.
 */
package unnamed

import com.wellatra.livebase.http.model.LiveNewBaseParam
import com.wellatra.livebase.http.model.PagedResponse
import com.wellatra.livecore.assistant.request.DeleteAssistantReq
import com.wellatra.livecore.assistant.vo.AssistantVo
import com.wellatra.livecore.assistant.vo.ResultVo
import io.reactivex.rxjava3.core.Flowable

class AssistantRemoteSource : LiveAssistantListModel() {

    override fun listAssistants(param: LiveNewBaseParam): Flowable<PagedResponse<AssistantVo>>? {
        var request = wrapParam(param)
        // The name is set on the wrapped request before the call below reads its sign.
        request.appApiName ="WMLiveV2.assistant.list"
        val service = createService(ApiClient.HOST, AssistantApi::class.java)
        return execute(service.listAssistants(request.sign,request))
    }

    override fun deleteAssistant(deleteAssistantReq: DeleteAssistantReq): Flowable<ResultVo>? {
        var request = wrapParam(deleteAssistantReq)
        request.appApiName ="WMLiveV2.assistant.delete"
        val service = createService(ApiClient.HOST, AssistantApi::class.java)
        return execute(service.deleteAssistant(request.sign,request))
    }
}
