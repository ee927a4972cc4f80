/*
 * Declares the live-detail presenter contract, typing the view as SessionCallback2 and the model
 * as LiveDetailModel, as LiveUtilsPresenter uses them.
 */
package com.wellatra.livebase.base.liveutils.http;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LiveDetailModel;
import unnamed.SessionCallback2;

public abstract  class LiveUtilsContract$Presenter
        extends AbstractPresenter<SessionCallback2, LiveDetailModel>{

    public abstract void fetchLiveDetail(Long roomId, Long qrPid, Long qrStoreId);
}
