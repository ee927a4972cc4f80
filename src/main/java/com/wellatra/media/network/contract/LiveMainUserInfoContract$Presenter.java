/*
 * Abstract presenter tying a LiveMainUserInfoView to its model. Subclasses check the anchor
 * protocol and load action statistics and the school URL, all without parameters.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.LiveMainUserInfoModel;
import unnamed.LiveMainUserInfoView;

public abstract class LiveMainUserInfoContract$Presenter extends AbstractPresenter<LiveMainUserInfoView, LiveMainUserInfoModel> {
    public abstract void checkAnchorProtocol();

    public abstract void loadActionStatistics();

    public abstract void loadSchoolUrl();
}
