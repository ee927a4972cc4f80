/*
 * Screen callbacks that receive a loaded booking order detail and the result of a booking
 * operation.
 */
package unnamed;

import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderDetailVO;

public interface BookingView extends MvpView {
    void onOrderDetail(BookingOrderDetailVO detailVO);

    void onOperationResult(BookingOperationResultVO resultVO);
}
