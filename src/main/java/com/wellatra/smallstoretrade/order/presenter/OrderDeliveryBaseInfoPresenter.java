/*
 * Loads base delivery information for the order screens and passes it to the view. The query goes
 * to the express model on the io scheduler, with results delivered on the Android main thread. A
 * failure's message is sent to showDeliveryNote.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.OrderDeliveryBaseInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;

import java.util.HashMap;

import unnamed.DefaultExpressApi;
import unnamed.MvpSubscriber;
import unnamed.OrderDeliveryView;
import unnamed.OrderDeliveryBaseInfoModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderDeliveryBaseInfoPresenter extends OrderDeliveryBaseInfoContract$Presenter {
    public OrderDeliveryBaseInfoPresenter() {
        model = new DefaultExpressApi();
    }

    public void loadBaseInfo() {
        // The request map stays empty, so the query carries no parameters from this side.
        HashMap<String, Object> params = new HashMap<>();
        model.queryDeliveryBaseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderDeliveryBaseInfoVO>(view, true) {
                    @Override
                    public void onSuccess(OrderDeliveryBaseInfoVO result) {
                        OrderDeliveryBaseInfoPresenter.this.view.showDeliveryBaseInfo(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure text is routed through showDeliveryNote, the only view method
                        // used here besides showDeliveryBaseInfo.
                        OrderDeliveryBaseInfoPresenter.this.view.showDeliveryNote(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }
}
