/*
 * Binds the assistant-list presenter to an AssistantListView view and an AssistantListRepository
 * model.
 */
package com.wellatra.livestreamingsdk.assistant.contract

import com.wellatra.base.mvp.v2.AbstractPresenter
import unnamed.AssistantListRepository
import unnamed.AssistantListView

interface LiveAssistantListContract {
    abstract class Presenter : AbstractPresenter<AssistantListView, AssistantListRepository>()
}
