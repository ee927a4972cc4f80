/*
 * Queries booking orders by merging the shared params with the per-call map, and submits one
 * operation on an order with its map as given. Both calls run the model request on the IO
 * scheduler and report to the view on the main thread. A failure in either ends in showError with
 * the message. setParams changes what later queries send, not queries already started.
 */
package com.wellatra.smallstoremarket.booking.presenter;

import com.wellatra.smallstoremarket.booking.contract.BookingListContract$Presenter;
import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.BookingListCallback;
import unnamed.BookingListModel;
import unnamed.MvpSubscriber;

/**
 * Loads the booking orders a page at a time and submits an operation on one order. params are
 * sent along with every query.
 */
public class BookingListPresenter extends BookingListContract$Presenter {
    public Map<String, Object> params = new HashMap<>();

    public BookingListPresenter() {
        model = new BookingListModel();
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * The callback becomes the view that receives both query and operation results.
     */
    public void setCallback(BookingListCallback callback) {
        setView(callback);
    }

    @Override
    public void queryOrders(Map<String, Object> map) {
        // Copying keeps the shared params untouched, and putAll then lets a key in map replace the
        // same key in params. For example, params {status: 1} with map {status: 2, page: 3} sends
        // status 2 and page 3. A null params would make this copy throw NullPointerException.
        Map<String, Object> query = new HashMap<>(params);
        query.putAll(map);
        model.queryOrders(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BookingOrderListVO>(view) {
            @Override
            public void onSuccess(BookingOrderListVO result) {
                BookingListPresenter.this.view.onOrdersLoaded(result);
            }

            @Override
            public void onFailure(Throwable e) {
                BookingListPresenter.this.view.showError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

    @Override
    public void submitAction(Map<String, Object> map) {
        // Unlike queryOrders, params are not merged here; only the given map is sent.
        model.submitBookingOperation(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BookingOperationResultVO>(view, true) {
            @Override
            public void onSuccess(BookingOperationResultVO result) {
                BookingListPresenter.this.view.onOperationSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                BookingListPresenter.this.view.showError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
