/*
 * Declares the presenter for orders linked to a booking. It binds BookingOperationRepository to
 * BookingRelevanceOrderView and has two map-driven operations: querying the linked orders and
 * submitting an action.
 */
package com.wellatra.smallstoremarket.booking.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.BookingOperationRepository;
import unnamed.BookingRelevanceOrderView;

public abstract class BookingRelevanceOrderContract$Presenter extends AbsBasePresenter<BookingOperationRepository, BookingRelevanceOrderView> {
    public abstract void queryRelevanceOrders(Map<String, Object> map);
    public abstract void submitAction(Map<String, Object> map);

}
