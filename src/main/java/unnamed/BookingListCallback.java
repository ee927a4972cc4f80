package unnamed;

import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;
import com.wellatra.smallstoremarket.booking.vo.BookingSortResponseVO;

/**
 * The booking list's view: a page of orders, the result of an operation, one order fetched
 * again, and the sort options.
 */
public interface BookingListCallback extends MvpView {
    void onOrdersLoaded(BookingOrderListVO page);

    void onOperationSuccess(BookingOperationResultVO data);

    void onOrderChanged(BookingOrderListVO.BookingOrderVO updatedOrder);

    void onSortLoaded(BookingSortResponseVO bookingSortResponseVO);

    void showError(CharSequence errorMsg);

    default void refreshList() {
    }
}
