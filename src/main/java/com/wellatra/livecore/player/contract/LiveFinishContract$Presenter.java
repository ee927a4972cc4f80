/*
 * Declares the abstract presenter for ending a live session, bound to LiveFinishModel and
 * LiveFinishApi, with calls to finish the live, fetch stats and request a finish report.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;

import unnamed.LiveFinishApi;
import unnamed.LiveFinishModel;

public abstract class LiveFinishContract$Presenter extends LiveBasePresenter<LiveFinishModel, LiveFinishApi> {

    /**
     * verifyUser is a boolean here but an int in requestFinishReport, so callers must convert it
     * between the two calls.
     */
    public abstract void requestFinishLive(Long shopId, long roomId, long userId, boolean verifyUser);

    public abstract void requestLiveStats(long sessionId, int roomType);

    public abstract void requestFinishReport(Long shopId, long sessionId, int verifyUser);
}
