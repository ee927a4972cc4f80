/*
 * User info presenter backed by a LiveMainUserInfoModelImpl2. Each load method makes one model
 * call and sends the response to a matching view method. Some methods use request and others use
 * requestWithLoading, and only the statistics load gives an error callback.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.LiveMainUserInfoContract$Presenter;
import com.wellatra.livemanager.request.AnchorProtocolCheckParam;
import com.wellatra.livemanager.response.BizSchoolUrlResp;
import com.wellatra.livemanager.response.ShopFxMarkUrlVo;

import java.util.List;

import unnamed.LiveMainUserInfoView;
import unnamed.LiveMainUserInfoModelImpl2;
import unnamed.SessionManager;

public class LiveMainUserInfoPresenter extends LiveMainUserInfoContract$Presenter {

    public LiveMainUserInfoPresenter() {
        super();
        this.model = new LiveMainUserInfoModelImpl2();
    }


    @Override
    public void loadAnchorInfo() {

        request(model.getAnchorInfo(), resp -> view.showAnchorInfo(resp));
    }

    @Override
    public void checkAnchorProtocol() {

        AnchorProtocolCheckParam param = new AnchorProtocolCheckParam();
        param.setPhone(SessionManager.getInstance().getAccount().getPhone());

        // This is the only requestWithLoading call in the class that passes false as its last
        // argument.
        requestWithLoading(model.checkAnchorProtocol(param),
                resp -> view.onProtocolStatus(resp),
                false);
    }

    @Override
    public void loadBizSchoolUrl() {
        request(model.getBizSchoolUrl(),
                (BizSchoolUrlResp resp) -> view.showBizSchoolUrl(resp)
        );
    }

    @Override
    public void loadAnchorStatistics() {
        requestWithLoading(model.getAnchorStatistics(),
                vo -> view.showAnchorStatistics(vo),
                throwable -> view.showAnchorStatistics(null),
                true);
    }

    @Override
    public void loadShopFxMarkUrls() {
        request(model.getShopFxMarkUrls(), (List<ShopFxMarkUrlVo> resp) -> {
            ((LiveMainUserInfoView) view).showShopFxMarkUrls(resp);
        });
    }

    @Override
    public void loadCurrencyInfo() {
        requestWithLoading(model.getCurrencyInfo(),
                vo -> view.showCurrencyInfo(vo),
                true);
    }
}
