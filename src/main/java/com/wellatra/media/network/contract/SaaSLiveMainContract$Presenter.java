package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.LiveRoomSource;
import unnamed.LiveRoomView3;

/**
 * Binds SaaSLiveMainView to LiveRoomSource; the three loads share no state in this class.
 */
public abstract class SaaSLiveMainContract$Presenter extends AbstractPresenter<LiveRoomView3, LiveRoomSource> {
    public abstract void loadSaaSHome();

    public abstract void loadSaaSLiveInfo(String str);

    public abstract void loadSaaSPermission();
}
