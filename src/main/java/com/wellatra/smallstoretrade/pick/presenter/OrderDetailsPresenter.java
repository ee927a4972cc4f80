/*
 * Fetches one order's details by order number through the model on an IO thread. It then forwards
 * the result, or the failure message, to the view on the main thread. The model is built in the
 * constructor, and each call starts its own subscription.
 */
package com.wellatra.smallstoretrade.pick.presenter;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.pick.contract.OrderDetailsContract$Presenter;

import unnamed.MvpSubscriber;
import unnamed.OrderDetailsModelImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderDetailsPresenter extends OrderDetailsContract$Presenter {
    public OrderDetailsPresenter() {
        model = new OrderDetailsModelImpl();
    }


    /**
     * The order number goes to the model unchanged, and the returned details object is handed to
     * the view as is, without any checks.
     */
    public void loadOrderDetails(final long orderNo) {
        model.fetchOrderDetails(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderDetailsVO>(view) {


                               @Override
                               public void onSuccess(OrderDetailsVO vo) {
                                   OrderDetailsPresenter.this.view.showOrderDetails(vo);
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   OrderDetailsPresenter.this.view.showError(e.getMessage());
                               }

                               @Override
                               public void onFinish() {

                               }
                           }.createSubscriber()
                );


    }

}
