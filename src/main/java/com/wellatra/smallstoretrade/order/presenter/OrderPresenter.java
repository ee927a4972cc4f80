/*
 * Fetches the order screen types and passes them to the view. The request sends appid 0 and an
 * empty refer value, runs on the io scheduler and delivers on the main thread. The presenter's
 * view is cast to OrderScreenView for both the result and the error message.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstorepublic.vo.OrderScreenTypeDataVO;
import com.wellatra.smallstoretrade.order.contract.OrderContract$Presenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.OrderScreenRepository;
import unnamed.OrderScreenTypeRepository;
import unnamed.OrderScreenView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderPresenter extends OrderContract$Presenter {

    public OrderPresenter() {
        model = new OrderScreenRepository();
    }

    public void loadScreenTypes() {
        Map<String, Object> params = new HashMap<>();
        // Both request values are fixed, so every call sends the same parameters.
        params.put("appid", 0);
        params.put("refer", "");
        // The view is cast to OrderScreenView inside each callback, so it must implement that type
        // or the callback throws ClassCastException.
        model.getScreenTypes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderScreenTypeDataVO>(view) {
                    @Override
                    public void onSuccess(OrderScreenTypeDataVO result) {
                        ((OrderScreenView) OrderPresenter.this.view).showScreenTypes(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ((OrderScreenView) OrderPresenter.this.view).onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }
}
