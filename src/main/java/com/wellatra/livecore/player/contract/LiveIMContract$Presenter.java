/*
 * Declares the abstract presenter for the live chat group, over LiveIMView and LiveIMApi, covering
 * joining a session's group and muting a user.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;

import unnamed.LiveIMApi;
import unnamed.LiveIMView;

public abstract class LiveIMContract$Presenter extends LiveBasePresenter<LiveIMView, LiveIMApi> {

    public abstract void joinGroup(long sessionId);

    /**
     * The target is identified by a comment id, and the boolean sets the mute state.
     */
    public abstract void muteUser(final long commentId, final boolean isMuted);

}
