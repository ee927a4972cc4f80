/*
 * Sends an order update through OrderUpdateModelImpl and reports the UpdateOrderDataVO or the
 * error message to an OrderUpdateView on the Android main thread, with the model call run on the
 * IO scheduler.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.OrderUpdateContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

import java.util.Map;

import unnamed.OrderUpdateModel;
import unnamed.OrderUpdateModelImpl;
import unnamed.OrderUpdateView;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderUpdatePresenter extends OrderUpdateContract$Presenter {

    public OrderUpdatePresenter() {
        this.model = new OrderUpdateModelImpl();
    }

    /**
     * The parameter map is passed to the model unchanged, and each call starts an independent
     * request whose result goes to onOrderUpdated, while any failure goes to onError.
     */
    public void updateOrder(Map<String, Object> params) {
        model.updateOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<UpdateOrderDataVO>(view, true) {

                    @Override
                    public void onSuccess(UpdateOrderDataVO result) {
                        ((OrderUpdateView) view).onOrderUpdated(result);

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ((OrderUpdateView) view).onError(throwable.getMessage());

                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }
}
