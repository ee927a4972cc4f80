/*
 * Declares the presenter for the basic booking list screen. It binds a BookingListProvider model
 * to a BookingBasicView and has two abstract operations: loading a list into a PullRecyclerView
 * from a parameter map, and loading bookings with no arguments.
 */
package com.wellatra.smallstoremarket.booking.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.Map;

import unnamed.BookingBasicView;
import unnamed.BookingListProvider;

public abstract class BookingBasicContract$Presenter extends AbsBasePresenter<BookingListProvider, BookingBasicView> {
    public abstract void loadList(Map<String, Object> map, PullRecyclerView recyclerView);

    public abstract void loadBookings();
}
