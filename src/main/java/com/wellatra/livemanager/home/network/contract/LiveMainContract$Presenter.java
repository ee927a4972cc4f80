/*
 * Abstract presenter over LiveMainView and LiveMainModel. It declares the create-live pre-check by
 * phone and the biz permission, biz key and room list loads.
 */
package com.wellatra.livemanager.home.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LiveMainModel;
import unnamed.LiveMainView;

public  abstract class LiveMainContract$Presenter extends AbstractPresenter<LiveMainView, LiveMainModel> {


    public abstract void preCheckCreateLive(String servicePhone);

    public abstract void loadBizPermissions();

    public abstract void loadBizKeys();

    public abstract void loadRoomList();
}
