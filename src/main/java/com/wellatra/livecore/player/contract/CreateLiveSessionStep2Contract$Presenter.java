/*
 * Declares the abstract presenter for the second step of session creation over
 * CreateLiveSessionStep2View and CreateLiveSessionStep2Api; its operations save the step, load
 * details, products and assistants, remove a product and finish.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CreateLiveSessionStep2Api;
import unnamed.CreateLiveSessionStep2View;

public abstract class CreateLiveSessionStep2Contract$Presenter extends AbstractPresenter<CreateLiveSessionStep2View, CreateLiveSessionStep2Api> {

    /**
     * shopId is a boxed Long that may be null, while the other ids are primitives and always carry
     * a value.
     */
    public abstract void saveStep2(final Long shopId, long sessionId, int merchantId, long joinLiveRoomId, String roomName);

    public abstract void fetchDetail(long userId);

    public abstract void fetchProducts(long roomId);

    public abstract void fetchAssistants();

    public abstract void removeProduct(long id);

    public abstract void finishStep();
}
