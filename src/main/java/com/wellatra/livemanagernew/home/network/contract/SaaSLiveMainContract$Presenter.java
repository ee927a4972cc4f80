/*
 * Declares what the live home screen's presenter must do: a creation pre-check by phone, and loads
 * for permissions, a paged live list and base info. SaaSLiveMainPresenter implements all four.
 */
package com.wellatra.livemanagernew.home.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.SaaSLiveMainModel2;
import unnamed.SaaSLiveMainView2;

public abstract class SaaSLiveMainContract$Presenter extends AbstractPresenter<SaaSLiveMainView2, SaaSLiveMainModel2> {

    public abstract void preCheckLiveCreate(String phone);

    public abstract void loadPermissions();

    public abstract void loadPagedLiveList();

    public abstract void loadBaseInfo();
}
