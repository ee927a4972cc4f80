/*
 * Declares the presenter for one booking order's detail screen. It binds BookingOrderDetailModel
 * to BookingView and has two map-driven operations: querying the detail and submitting an action.
 */
package com.wellatra.smallstoremarket.booking.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.BookingOrderDetailModel;
import unnamed.BookingView;

public abstract class BookingOrderDetailContract$Presenter extends AbsBasePresenter<BookingOrderDetailModel, BookingView> {
    public abstract void queryDetail(Map<String, Object> map);
    public abstract void submitAction(Map<String, Object> map);

}
