/*
 * Declares the settings presenter that loads the privacy version. PrivacyVersionPresenter
 * implements it and sets a PrivacyVersionModel as its model.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.PrivacyVersionRepository;
import unnamed.SettingPrivacyVersionView;

/**
 * @description SettingPrivacyVersionContract
 */
public abstract class SettingPrivacyVersionContract$Presenter extends AbstractPresenter<SettingPrivacyVersionView, PrivacyVersionRepository> {
    public abstract void loadPrivacyVersion();
}
