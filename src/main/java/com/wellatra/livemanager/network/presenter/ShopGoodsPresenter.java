/*
 * Loads the shop's goods count through a ShopGoodsModelImpl and passes the result to the view's
 * onGoodsNumber.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livemanager.network.contract.ShopGoodsContract$Presenter;
import com.wellatra.livemanager.response.ShopGoodNumberVo;

import unnamed.ResultCallback;
import unnamed.ShopGoodsModel;
import unnamed.ShopGoodsModelImpl;
import unnamed.ShopGoodsView;

public class ShopGoodsPresenter extends ShopGoodsContract$Presenter {

    public ShopGoodsPresenter() {
        this.model = new ShopGoodsModelImpl();
    }

    public void loadGoodsNumber() {
        // A fresh LiveBaseParam with no fields set is the whole request. The trailing flag is
        // false here, unlike the bind-card calls, which pass true.
        LiveBaseParam param = new LiveBaseParam();
        requestWithLoading(((ShopGoodsModel) model).getGoodsNumber(param),
                new ResultCallback<ShopGoodNumberVo>() {
                    @Override
                    public void onResult(ShopGoodNumberVo result) {
                        ((ShopGoodsView) view).onGoodsNumber(result);
                    }
                },
                false);
    }
}
