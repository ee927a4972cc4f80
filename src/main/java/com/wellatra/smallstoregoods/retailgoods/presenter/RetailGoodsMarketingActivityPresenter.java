/*
 * Sends a goods id and one trade channel to the model and passes the returned activity data, or
 * the failure message, to the view. A screen that shows both channels needs one call for each
 * channel.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsMarketingActivityContract$Presenter;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityDataVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MarketingActivityFetcher;
import unnamed.MvpSubscriber;

/**
 * The marketing activities a goods takes part in, one trade channel (1 online, 2 in the store) a
 * request.
 */
public class RetailGoodsMarketingActivityPresenter extends RetailGoodsMarketingActivityContract$Presenter {

    public RetailGoodsMarketingActivityPresenter() {
        model = new MarketingActivityFetcher();
    }

    public void getActivities(Long goodsId, int tradeChannel) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("tradeChannel", tradeChannel);
        // The model call runs on the IO scheduler while success and failure are handled on the
        // main thread, so the view callbacks can update widgets directly; onFinish is left empty.
        model.getActivityList(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<MarketingActivityDataVO>(view) {
            @Override
            public void onSuccess(MarketingActivityDataVO data) {
                RetailGoodsMarketingActivityPresenter.this.view.onMarketingDataLoaded(data);
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsMarketingActivityPresenter.this.view.onLoadError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
