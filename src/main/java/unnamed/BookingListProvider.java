package unnamed;

import com.wellatra.smallstoremarket.booking.vo.BookingOrderTabVO;
import com.wellatra.smallstoremarket.booking.vo.BookingTypeListVO;

import java.util.Map;

/**
 * Tab data takes no arguments, while the booking type list takes a request parameter map.
 */
public abstract class BookingListProvider extends BaseApiHandler {
    public abstract cv1<BookingOrderTabVO> getBookingOrderTabs();

    public abstract cv1<BookingTypeListVO> getBookingTypeList(Map<String, Object> map);
}
