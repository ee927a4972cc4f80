/*
 * Loads data for the user info panel: user info, anchor protocol status, a guide URL, currency
 * info and action statistics. Three of these loads use plain request with only a success handler.
 * The protocol check and currency info use requestWithLoading.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.LiveMainUserInfoContract$Presenter;
import com.wellatra.livemanagernew.request.AnchorProtocolCheckParam;
import com.wellatra.livemanagernew.response.AnchorActionInfoStatisticsResp;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CurrencyInfoVo;

import java.util.List;

import unnamed.LiveMainUserInfoModelImpl;
import unnamed.SessionManager;

/**
 * @description LiveMainUserInfoPresenter
 */
public class LiveMainUserInfoPresenter extends LiveMainUserInfoContract$Presenter {
    public LiveMainUserInfoPresenter() {
        model = new LiveMainUserInfoModelImpl();
    }

    /**
     * 获取用户信息
     */
    @Override
    public void loadUserInfo() {
        request(model.getUserInfo(), resp -> view.onUserInfoLoaded(resp));
    }

    /**
     * 检查主播协议
     */
    @Override
    public void checkAnchorProtocol() {
        AnchorProtocolCheckParam anchorProtocolCheckParam = new AnchorProtocolCheckParam();
        // The phone comes from SessionManager's current account. If getAccount returns null, this
        // line throws NullPointerException before any request is made.
        anchorProtocolCheckParam.setPhone(SessionManager.getInstance().getAccount().getPhone());
        // The final flag is false here, while every other requestWithLoading call in these
        // presenters passes true.
        requestWithLoading(model.checkAnchorProtocol(anchorProtocolCheckParam),
                (AnchorProtocolStatusResp resp) -> view.onAnchorProtocolChecked(resp),
                false);
    }

    /**
     * 获取直播话术指南的跳转地址
     */
    @Override
    public void loadGuideUrl() {
        request(model.getGuideUrl(), resp -> view.onGuideUrlLoaded(resp));
    }

    @Override
    public void loadCurrencyInfo() {
        requestWithLoading(model.getCurrencyInfo(),
                (CurrencyInfoVo response) -> view.onCurrencyInfoLoaded(response),
                (Throwable throwable) -> view.onCurrencyInfoLoaded(null),
                true);
    }

    @Override
    public void loadAnchorActionStatistics() {
        request(model.getAnchorActionStatistics(), (List<AnchorActionInfoStatisticsResp> list) -> view.onAnchorActionStatisticsLoaded(list));
    }
}
