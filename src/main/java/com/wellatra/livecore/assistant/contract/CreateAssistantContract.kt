/*
 * Binds the create-assistant presenter base to its view and model types for subclasses.
 */
package com.wellatra.livecore.assistant.contract

import com.wellatra.base.mvp.v2.AbstractPresenter
import unnamed.CreateAssistantModel
import unnamed.CreateAssistantView

class CreateAssistantContract {
    abstract class Presenter : AbstractPresenter<CreateAssistantView, CreateAssistantModel>()
}
