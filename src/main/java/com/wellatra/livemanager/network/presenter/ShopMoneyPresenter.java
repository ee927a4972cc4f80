/*
 * Feeds the shop balance screen from a ShopMoneyModelImpl. One call loads the bound-card details
 * and another loads the money summary. Each sends an empty LiveBaseParam and passes its result to
 * the matching ShopMoneyView callback. The two calls are independent and can run in either order.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livemanager.network.contract.ShopMoneyContract$Presenter;
import com.wellatra.livemanager.response.ShopBindCardInfoVO;
import com.wellatra.livemanager.response.ShopMoneyInfoVo;

import unnamed.ResultCallback;
import unnamed.ShopMoneyModel;
import unnamed.ShopMoneyModelImpl;
import unnamed.ShopMoneyView;

public class ShopMoneyPresenter extends ShopMoneyContract$Presenter {

    public ShopMoneyPresenter() {
        this.model = new ShopMoneyModelImpl();
    }

    public void loadBindCardInfo() {
        LiveBaseParam param = new LiveBaseParam();

        // The two methods differ only in their model call, their callback and the trailing flag:
        // true here, false in loadMoneyInfo.
        requestWithLoading(((ShopMoneyModel) model).getBindCardInfo(param),
                new ResultCallback<ShopBindCardInfoVO>() {
                    @Override
                    public void onResult(ShopBindCardInfoVO data) {
                        ((ShopMoneyView) view).onBindCardInfo(data);
                    }
                },
                true);
    }

    public void loadMoneyInfo() {
        LiveBaseParam param = new LiveBaseParam();
        requestWithLoading(((ShopMoneyModel) model).getMoneyInfo(param),
                new ResultCallback<ShopMoneyInfoVo>() {
                    @Override
                    public void onResult(ShopMoneyInfoVo data) {
                        ((ShopMoneyView) view).onMoneyInfo(data);
                    }
                },
                false);
    }
}
