/*
 * Wraps a BookingListPresenter for one Context and relays its results to optional sort and
 * order-list listeners. The constructor installs a single callback on the presenter, so every
 * presenter event passes through the anonymous BookingListCallback below. applyParams gives the
 * presenter a parameter map and returns the manager for chaining. Loading indicators appear only
 * when the context is an MvpBaseActivity. Errors are toasted and then passed to each listener that
 * is set.
 */
package unnamed;

import android.content.Context;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoremarket.booking.presenter.BookingListPresenter;
import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;
import com.wellatra.smallstoremarket.booking.vo.BookingSortResponseVO;

import java.util.Map;

public class BookingListManager {

    public SortListener sortListener;
    public OrderListListener orderListener;
    public Context context;

    public BookingListPresenter presenter = new BookingListPresenter();


    public BookingListManager(Context context) {
        this.context = context;
        bindPresenterCallbacks();
    }

    public static BookingListManager create(Context context) {
        return new BookingListManager(context);
    }

    /**
     * Maps the current account's role to a request value. A store role is checked before guider,
     * and an account with neither role yields null.
     */
    public static String getRoleType() {
        if (AccountManager.getInstance().isStoreRole()) {
            return "store";
        }
        if (AccountManager.getInstance().isGuider()) {
            return "guide";
        }
        return null;
    }

    /**
     * Replaces the presenter's parameters with the map from a newly created RequestParams and
     * returns this, so it chains after create.
     */
    public BookingListManager applyParams() {
        Map<String, Object> map = RequestParams.create().getParams();
        presenter.setParams(map);
        return this;
    }

    public void setSortListener(SortListener listener) {
        this.sortListener = listener;
    }

    public final void bindPresenterCallbacks() {
        presenter.setCallback(new BookingListCallback() {

            @Override
            public Context getContext() {
                return context;
            }


            @Override
            public void onSortLoaded(BookingSortResponseVO response) {
                // Listeners are read when the callback fires, so one set after construction still
                // gets later results, and an unset listener drops the result.
                if (sortListener != null) {
                    sortListener.onSortLoaded(response);
                }
            }

            @Override
            public void onOrdersLoaded(BookingOrderListVO vo) {
                if (orderListener != null) {
                    orderListener.onOrderListLoaded(vo);
                }
            }

            @Override
            public void onOperationSuccess(BookingOperationResultVO resultVO) {

            }

            @Override
            public void onOrderChanged(BookingOrderListVO.BookingOrderVO vo) {

            }

            @Override
            public void showMessage(CharSequence msg) {

            }

            @Override
            public void dismissLoading() {
                // Any other context type gets no loading UI. The instanceof check guards the cast.
                if (context instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) context).dismissLoading();
                }

            }

            @Override
            public void showLoading() {
                if (context instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) context).showLoading();
                }
            }

            @Override
            public void showError(CharSequence msg) {
                ToastUtil.showToast(context, msg);
                if (sortListener != null) {
                    sortListener.onError(msg);
                }
                if (orderListener != null) {
                    orderListener.onError(msg);
                }
            }
        });
    }

    public interface SortListener {
        public void onSortLoaded(BookingSortResponseVO response);

        public void onError(CharSequence msg);
    }

    public interface OrderListListener {
        public void onOrderListLoaded(BookingOrderListVO vo);

        public void onError(CharSequence msg);
    }
}
