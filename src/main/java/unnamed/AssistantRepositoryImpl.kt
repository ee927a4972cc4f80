/*
 * Sends the add-assistant request. It wraps the param, sets the "WMLive.assistant.add" API name,
 * calls AssistantApi at ApiConfig2.HOST with the request's sign and body, and returns the call
 * wrapped as a Flowable.
 */
package unnamed

import com.wellatra.livestreamingsdk.assistant.request.CreateAssistantReq
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo
import io.reactivex.rxjava3.core.Flowable

/**
 * app小助教：repository
 */
class AssistantRepositoryImpl : AssistantRepository() {

    override fun createAssistant(param: CreateAssistantReq): Flowable<ResultVo>? {
        val request = wrapParam(param).apply { appApiName = "WMLive.assistant.add" }

        val call = createApi(ApiConfig2.HOST, AssistantApi::class.java)
                    .addAssistant(request.sign,request)
        return wrapCall(call)
    }

   
}
