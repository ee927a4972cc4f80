/*
 * Creates an assistant by wrapping the input in a request, sending it through the model set at
 * construction, and passing the result to the view.
 */
package com.wellatra.livecore.assistant.presenter

import com.wellatra.livecore.assistant.contract.CreateAssistantContract
import com.wellatra.livecore.assistant.request.CreateAssistantReq
import com.wellatra.livecore.assistant.vo.ResultVo
import unnamed.CreateAssistantModelImpl

class CreateLiveAssistantPresenter : CreateAssistantContract.Presenter() {

    init {
        model = CreateAssistantModelImpl()
    }

    fun createAssistant(nickName: String, phone: String) {
        // The arguments are reordered here: the request takes phone first, then nick name.
        requestWithLoading(model?.create(CreateAssistantReq(phone, nickName)),
                { handleCreateResult(it) }, true)
    }

    private fun handleCreateResult(resultVo: ResultVo?) {
        view?.showCreateResult(resultVo)
    }
}
