/*
 * Declares two booking queries as Flowables for subclasses to supply: the order tabs, and a type
 * list filtered by a parameter map.
 */
package unnamed;

import com.wellatra.smallstoremarket.booking.vo.BookingOrderTabVO;
import com.wellatra.smallstoremarket.booking.vo.BookingTypeListVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class BookingListProvider extends BaseApiHandler {
    public abstract Flowable<BookingOrderTabVO> getBookingOrderTabs();

    public abstract Flowable<BookingTypeListVO> getBookingTypeList(Map<String, Object> map);
}
