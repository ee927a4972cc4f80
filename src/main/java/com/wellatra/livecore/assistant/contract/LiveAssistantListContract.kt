/*
 * Binds the assistant-list presenter base to its list view and model types for subclasses.
 */
package com.wellatra.livecore.assistant.contract

import com.wellatra.base.mvp.v2.AbstractPresenter
import unnamed.AssistantListView2
import unnamed.LiveAssistantListModel

class LiveAssistantListContract {
    abstract class Presenter : AbstractPresenter<AssistantListView2, LiveAssistantListModel>()
}
