/*
 * Loads a shop's goods count with an empty LiveBaseParam and shows it through
 * view.showGoodsNumber.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.network.contract.ShopGoodsContract$Presenter;
import com.wellatra.media.response.ShopGoodNumberVo;

import unnamed.ResultCallback6;
import unnamed.ShopGoodsRepository;

public class ShopGoodsPresenter extends ShopGoodsContract$Presenter {
    public ShopGoodsPresenter() {
        model = new ShopGoodsRepository();
    }

    public void loadGoodsNumber() {
        LiveBaseParam param = new LiveBaseParam();
        // Passes false as the final flag, unlike most requests in these presenters, and gives no
        // error handler.
        requestShowingProgress(model.getGoodsNumber(param), new ResultCallback6<ShopGoodNumberVo>() {
            @Override
            public void onResult(ShopGoodNumberVo vo) {
                view.showGoodsNumber(vo);
            }
        }, false);
    }

}
