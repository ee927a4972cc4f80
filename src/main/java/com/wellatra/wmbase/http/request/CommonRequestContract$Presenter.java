/*
 * Fixes the presenter base to a DataLoader model and a BaseView view, adding no members.
 */
package com.wellatra.wmbase.http.request;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseView;
import unnamed.DataLoader;

public abstract class CommonRequestContract$Presenter extends AbsBasePresenter<DataLoader, BaseView> {

}
