/*
 * Drives the assistant list screen by loading pages of assistants and deleting single entries
 * through AssistantRemoteDataSource, then forwarding each outcome to the view. Every callback
 * casts its untyped result before passing it on. A delete result goes back to the view together
 * with the caller's position.
 */
package com.wellatra.livestreamingsdk.assistant.presenter

import com.wellatra.livebase.http.model.PagedResponse
import com.wellatra.livestreamingsdk.assistant.contract.LiveAssistantListContract
import com.wellatra.livestreamingsdk.assistant.request.AssistantListReq
import com.wellatra.livestreamingsdk.assistant.request.DeleteAssistantReq
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo
import unnamed.AssistantRemoteDataSource

class LiveAssistantListPresenter : LiveAssistantListContract.Presenter() {
    init {
        model = AssistantRemoteDataSource()
    }

    private fun handleDeleteResult(position: Int, vo: ResultVo) {
        view?.onDeleteResult(vo, position)
    }

    private fun handleListResult(response: PagedResponse<AssistantVo>) {
        view?.showAssistants(response)
    }

    /**
     * Only the throwable's toString text reaches the view, not the exception object.
     */
    private fun handleListError(e: Throwable) {
        view?.showError(e.toString())
    }


    fun deleteAssistant(assistantId: Long?, position: Int) {
        requestWithLoading(model?.deleteAssistant(DeleteAssistantReq(assistantId)), {
            handleDeleteResult(position, it as ResultVo)
        }, true)
    }


    /**
     * The second lambda receives failures and routes them to handleListError.
     */
    fun loadAssistantList(pageNum: Int, pageSize: Int) {
        requestWithErrorHandling(model?.listAssistants(AssistantListReq(
            pageNum,
            pageSize
        )), {
            handleListResult(it as PagedResponse<AssistantVo>)
        },{
            handleListError(it)
        }, true)
    }


}
