/*
 * Declares the presenter for the booking order list. It binds BookingListModel to
 * BookingListCallback and has two operations, submitting an order action and querying orders, each
 * taking a parameter map.
 */
package com.wellatra.smallstoremarket.booking.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.BookingListCallback;
import unnamed.BookingListModel;

public abstract class BookingListContract$Presenter extends AbsBasePresenter<BookingListModel, BookingListCallback> {
    public abstract void submitAction(Map<String, Object> map);

    public abstract void queryOrders(Map<String, Object> map);

}
