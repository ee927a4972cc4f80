/*
 * Loads user info for the live main screen from a LiveMainUserInfoRemote model: the school URL,
 * action statistics and the anchor protocol status. The URL and statistics go through plain
 * request, with no progress flag or error handler. The protocol check uses requestShowingProgress
 * with false, the only false flag among these presenters. Each response reaches one view method.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.LiveMainUserInfoContract$Presenter;
import com.wellatra.media.request.AnchorProtocolCheckParam;

import unnamed.LiveMainUserInfoModel;
import unnamed.LiveMainUserInfoRemote;
import unnamed.LiveMainUserInfoView;
import unnamed.LoginSession;

/**
 * 加载商学院链接、主播协议状态及行为统计
 */
public class LiveMainUserInfoPresenter extends LiveMainUserInfoContract$Presenter {

    public LiveMainUserInfoPresenter() {
        this.model = new LiveMainUserInfoRemote();
    }

    @Override
    public void loadSchoolUrl() {
        LiveMainUserInfoModel liveMainUserInfoModel = this.model;
        request(liveMainUserInfoModel.getSchoolUrl(), resp -> this.view.showSchoolUrl(resp));
    }

    @Override
    public void checkAnchorProtocol() {
        AnchorProtocolCheckParam anchorProtocolCheckParam = new AnchorProtocolCheckParam();
        anchorProtocolCheckParam.setPhone(LoginSession.getInstance().getAccount().getPhone());
        requestShowingProgress(this.model.checkAnchorProtocol(anchorProtocolCheckParam), resp -> this.view.showProtocolStatus(resp), false);
    }

    @Override
    public void loadActionStatistics() {
        LiveMainUserInfoModel liveMainUserInfoModel = this.model;
        request(liveMainUserInfoModel.getActionStatistics(), resp -> this.view.showActionStatistics(resp));
    }

}
