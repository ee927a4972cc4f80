/*
 * Declares the abstract presenter, over LiveFxView and LiveFxApi, with a single call that sends an
 * effect, given as an int code, to a room.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;

import unnamed.LiveFxApi;
import unnamed.LiveFxView;

public abstract class LiveRoomFxContract$Presenter extends LiveBasePresenter<LiveFxView, LiveFxApi> {

    public abstract void sendEffect(long roomId, int effect);

}
