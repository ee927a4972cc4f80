/*
 * Abstract presenter tying a SessionCallback view to a LiveDetailRepository. Subclasses load live
 * detail identified by the live, room and session ids together.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.LiveDetailRepository;
import unnamed.SessionCallback;

public abstract class LiveMainHeaderContract$Presenter extends AbstractPresenter<SessionCallback, LiveDetailRepository> {
    public abstract void loadLiveDetail(long liveId, long roomId, long sessionId);
}
