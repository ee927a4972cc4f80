/*
 * Loads receivables modes for an order goods list view through a ReceivablesRepository, which here
 * serves as the inherited model. The request map is built from three fixed entries, and the result
 * or error message reaches the view on the Android main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.OrderGoodsListContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.OrderGoodsListModel;
import unnamed.OrderGoodsListView;
import unnamed.MvpSubscriber;
import unnamed.ReceivablesRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderGoodsListPresenter extends OrderGoodsListContract$Presenter {

    public OrderGoodsListPresenter()
    {
        this.model = new ReceivablesRepository();
    }


    public void loadOrderGoods(Long cashierOrderId)
    {
        // A fresh map is built on each call, so nothing from an earlier request carries over;
        // these are the same values GatheringScanPresenter forces or defaults.
        Map<String, Object> params = new HashMap<>();
        params.put("bizLineType", 6);
        params.put("channelType", 8);
        params.put("sceneSource", 2);
        model.loadReceivablesModes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<ReceivablesModeDataVO>(view, true) {
                    @Override
                    public void onSuccess(ReceivablesModeDataVO data) {
                        ((OrderGoodsListView)view).onReceivablesModesLoaded(data);
                    }

                    // The view receives only the exception message, which may be null.
                    @Override
                    public void onFailure(Throwable e) {
                        ((OrderGoodsListView)view).onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
