/*
 * Binds the assistant-creation presenter to a CreateAssistantListener view and an
 * AssistantRepository model.
 */
package com.wellatra.livestreamingsdk.assistant.contract

import com.wellatra.base.mvp.v2.AbstractPresenter
import unnamed.AssistantRepository
import unnamed.CreateAssistantListener

interface CreateAssistantContract {
    abstract class Presenter : AbstractPresenter<CreateAssistantListener, AssistantRepository>()
}
