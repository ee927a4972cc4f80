/*
 * Empty abstract presenter contract that pairs LiveAgreementView with LiveAgreementModel.
 * Subclasses add their own request methods.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LiveAgreementModel;
import unnamed.LiveAgreementView;

public abstract class LiveAgreementContract$Presenter extends AbstractPresenter<LiveAgreementView, LiveAgreementModel> {
}
