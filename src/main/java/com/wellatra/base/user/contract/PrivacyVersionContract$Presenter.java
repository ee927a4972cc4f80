/*
 * Abstract presenter type that fixes AbstractPresenter's view and model types to MvpView and
 * PrivacyVersionModel.
 */
package com.wellatra.base.user.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.MvpView;
import unnamed.PrivacyVersionModel;

public abstract class PrivacyVersionContract$Presenter extends AbstractPresenter<MvpView, PrivacyVersionModel> {
}
