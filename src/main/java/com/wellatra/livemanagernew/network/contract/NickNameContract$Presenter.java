/*
 * Declares the profile presenter: cooperation agreement lookups, the anchor protocol check,
 * managed users, user info, a nickname and avatar update, and a live log entry. NickNamePresenter
 * implements every one against its model.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ProtocolView;
import unnamed.NickNameModel;

/**
 * @description NickNameContract
 */
public abstract class NickNameContract$Presenter extends AbstractPresenter<ProtocolView, NickNameModel> {
    public abstract void loadCooperationAgreement(boolean isFirstRequest);

    public abstract void checkAnchorProtocol(boolean isDisplayProtocol);

    public abstract void loadCooperationAgreementContent(String idCard, String name, String phone);

    public abstract void loadManagedUsers();

    public abstract void loadUserInfo();

    public abstract void updateNickName(String nickname, String headimgUrl);

    public abstract void addLiveLog(String type);
}
