/*
 * Abstract presenter tying a LiveMainView to a LiveStreamApi model. Subclasses load business
 * permission and run a pre-check for a phone before a live stream is created.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.LiveMainView;
import unnamed.LiveStreamApi;

public abstract class LiveMainContract$Presenter extends AbstractPresenter<LiveMainView, LiveStreamApi> {
    public abstract void createLivePreCheck(String phone);

    public abstract void loadBizPermission();
}
