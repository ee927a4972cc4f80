/*
 * Loads a shop's money info and its bound-card info as two separate requests, each with a fresh
 * empty LiveBaseParam, and shows each result on the view. The two methods share no state, so
 * either may be called alone or in any order.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.network.contract.ShopMoneyContract$Presenter;
import com.wellatra.media.response.ShopBindCardInfoVO;
import com.wellatra.media.response.ShopMoneyInfoVo;

import unnamed.ResultCallback6;
import unnamed.ShopMoneyRemote;

public class ShopMoneyPresenter extends ShopMoneyContract$Presenter {
    public ShopMoneyPresenter() {
        model = new ShopMoneyRemote();
    }

    public void loadMoneyInfo() {
        LiveBaseParam param = new LiveBaseParam();
        // Money info passes false as the final flag, whereas the bind-card request passes true;
        // neither gives an error handler.
        requestShowingProgress(model.getMoneyInfo(param), new ResultCallback6<ShopMoneyInfoVo>() {
            @Override
            public void onResult(ShopMoneyInfoVo vo) {
                view.showMoneyInfo(vo);
            }
        }, false);
    }

    public void loadBindCardInfo() {
        LiveBaseParam param = new LiveBaseParam();
        requestShowingProgress(model.getBindCardInfo(param), new ResultCallback6<ShopBindCardInfoVO>() {
            @Override
            public void onResult(ShopBindCardInfoVO vo) {
                view.showBindCardInfo(vo);
            }
        }, true);
    }


}
