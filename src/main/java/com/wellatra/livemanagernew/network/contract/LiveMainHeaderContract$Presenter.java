/*
 * Declares the header presenter's single operation, which loads a live session by three ids.
 * LiveMainHeaderPresenter wraps those ids into a LiveDetailParam.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LiveMainHeaderModel;
import unnamed.LiveMainHeaderView;

/**
 * @description LiveMainHeaderContract
 */
public abstract class LiveMainHeaderContract$Presenter extends AbstractPresenter<LiveMainHeaderView, LiveMainHeaderModel> {
    public abstract void loadLiveSession(long livesId, long periodId, long roomId);
}
