/*
 * Sends a create-assistant request through the repository and passes the returned ResultVo to the
 * view's onCreateResult.
 */
package com.wellatra.livestreamingsdk.assistant.presenter

import com.wellatra.livestreamingsdk.assistant.contract.CreateAssistantContract
import com.wellatra.livestreamingsdk.assistant.request.CreateAssistantReq
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo
import unnamed.AssistantRepositoryImpl

class CreateLiveAssistantPresenter : CreateAssistantContract.Presenter() {
    init {
        model = AssistantRepositoryImpl()
    }

    private fun handleCreateResult(vo: ResultVo) {
        view?.onCreateResult(vo)
    }

    /**
     * The arguments are reordered to fit the request's phone-then-nickName constructor, and the
     * success callback casts its value to ResultVo.
     */
    fun createAssistant(nickName: String, phone: String) {
        requestWithLoading(model?.createAssistant(CreateAssistantReq(phone, nickName)), {
            handleCreateResult(it as ResultVo)
        }, true)
    }

}
