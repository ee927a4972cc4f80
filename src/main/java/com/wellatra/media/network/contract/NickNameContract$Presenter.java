/*
 * Abstract presenter tying a NickNameView to an AnchorProtocolRemote model. Subclasses check the
 * anchor protocol, load nickname info, update a nickname for a phone, and fetch cooperation
 * agreement content or status.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.AnchorProtocolRemote;
import unnamed.NickNameView;

public abstract class NickNameContract$Presenter extends AbstractPresenter<NickNameView, AnchorProtocolRemote> {
    public abstract void checkAnchorProtocol();

    public abstract void loadAgreementContent(String idCard, String name, String phone);

    public abstract void loadAgreementStatus(boolean flag);

    public abstract void loadNickNameInfo();

    public abstract void updateNickName(String phone, String nickName);
}
