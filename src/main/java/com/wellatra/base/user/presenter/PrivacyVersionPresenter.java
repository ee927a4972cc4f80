package com.wellatra.base.user.presenter;

import com.wellatra.base.user.contract.PrivacyVersionContract$Presenter;

import unnamed.PrivacyVersionModel;

public class PrivacyVersionPresenter extends PrivacyVersionContract$Presenter {
    public PrivacyVersionPresenter() {
        // Each presenter gets its own new PrivacyVersionModel as its model.
        this.model = new PrivacyVersionModel();
    }
}
