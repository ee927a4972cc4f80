/*
 * Loads pages of assistants and deletes single assistants. Each request goes through the
 * remote-source model set in init, and results or errors are handed back to the view.
 */
package com.wellatra.livecore.assistant.presenter

import com.wellatra.livebase.http.model.PagedResponse
import com.wellatra.livecore.assistant.contract.LiveAssistantListContract
import com.wellatra.livecore.assistant.request.AssistantListReq
import com.wellatra.livecore.assistant.request.DeleteAssistantReq
import com.wellatra.livecore.assistant.vo.AssistantVo
import com.wellatra.livecore.assistant.vo.ResultVo
import unnamed.AssistantRemoteSource

class LiveAssistantListPresenter : LiveAssistantListContract.Presenter() {

    init {
        model = AssistantRemoteSource()
    }

    fun loadAssistantList(pageNum: Int, pageSize: Int) {
        // Only the list call has an error path, and a failure reaches the view as the throwable's
        // string form.
        requestWithErrorCallback(model?.loadList(AssistantListReq(pageNum, pageSize)),
                { handleListResult(it) }, { handleListError(it) }, true)
    }

    /**
     * The position is never sent to the server. It is carried through the callback and returned to
     * the view along with the delete result.
     */
    fun deleteAssistant(assistantId: Long?, position: Int) {
        requestWithLoading(model?.delete(DeleteAssistantReq(assistantId)),
                { handleDeleteResult(position, it) }, true)
    }

    private fun handleListResult(response: PagedResponse<AssistantVo>?) {
        view?.showAssistants(response)
    }

    private fun handleDeleteResult(position: Int, resultVo: ResultVo?) {
        view?.showDeleteResult(resultVo, position)
    }

    private fun handleListError(e: Throwable) {
        view?.showError(e.toString())
    }
}
