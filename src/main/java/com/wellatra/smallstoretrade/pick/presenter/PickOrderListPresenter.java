/*
 * Requests one page of pick orders from the model off the main thread. It passes that page to the
 * view on the main thread, together with the page number that was requested. Errors reach the view
 * as a message string.
 */
package com.wellatra.smallstoretrade.pick.presenter;

import com.wellatra.smallstoretrade.pick.contract.PickOrderListContract$Presenter;
import com.wellatra.smallstoretrade.pick.vo.OrderListVO;

import unnamed.MvpSubscriber;
import unnamed.PickOrderListModelImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PickOrderListPresenter extends PickOrderListContract$Presenter {
    public PickOrderListPresenter() {
        model = new PickOrderListModelImpl();
    }


    public void loadOrderList(final int pageNum, final int pageSize) {
        model.loadOrderList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderListVO>(view) {


                               @Override
                               public void onSuccess(OrderListVO vo) {
                                   // The captured pageNum is passed alongside the response object,
                                   // which goes to the view unchanged. pageSize is used only for
                                   // the model request.
                                   PickOrderListPresenter.this.view.showOrderList(vo, pageNum);
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   PickOrderListPresenter.this.view.showError(e.getMessage());
                               }

                               @Override
                               public void onFinish() {

                               }
                           }.createSubscriber()
                );


    }


}
