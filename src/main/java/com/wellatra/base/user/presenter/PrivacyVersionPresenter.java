package com.wellatra.base.user.presenter;

import com.wellatra.base.user.contract.PrivacyVersionContract$Presenter;

import unnamed.LiveRoomChooseFragment;

public class PrivacyVersionPresenter extends PrivacyVersionContract$Presenter {
    public PrivacyVersionPresenter() {
        // Each presenter gets its own new LiveRoomChooseFragment as its model.
        this.model = new LiveRoomChooseFragment();
    }
}
