/*
 * Abstract presenter over SaaSLiveMainView and SaaSLiveMainModel. It declares the pre-check,
 * permission, key and room-list requests that SaaSLiveMainActivity calls.
 */
package com.wellatra.livemanager.home.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.SaaSLiveMainModel;
import unnamed.SaaSLiveMainView;

public  abstract class SaaSLiveMainContract$Presenter extends AbstractPresenter<SaaSLiveMainView, SaaSLiveMainModel> {


    public abstract void preCheckCreateLive(String servicePhone);

    public abstract void loadBizPermissions();

    public abstract void loadBizKeys();

    public abstract void loadRoomList();
}
