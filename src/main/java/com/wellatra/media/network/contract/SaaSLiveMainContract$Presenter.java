/*
 * Abstract presenter tying a LiveRoomListView to a LiveRoomSource model. Subclasses load the SaaS
 * home, the SaaS permission, and live info keyed by one string.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.LiveRoomSource;
import unnamed.LiveRoomListView;

public abstract class SaaSLiveMainContract$Presenter extends AbstractPresenter<LiveRoomListView, LiveRoomSource> {
    public abstract void loadSaaSHome();

    public abstract void loadSaaSLiveInfo(String str);

    public abstract void loadSaaSPermission();
}
