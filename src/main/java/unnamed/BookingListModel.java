/*
 * Loads a page of booking orders through BookingApi, on the Retrofit instance for
 * AppConstants.appId, and turns the server envelope into its data or a stream error.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * The booking list's model: a page of orders (grouped by day), and the operations of
 * BookingOperationRepository. A failed envelope arrives as ApiResultException.
 */
public class BookingListModel extends BookingOperationRepository {

    public Flowable<BookingOrderListVO> queryOrders(Map<String, Object> map) {
        // buildRequestBody turns the caller's map into the posted body, so the map's keys must be
        // the field names the server reads.
        return getRetrofitForUrl(AppConstants.appId).create(BookingApi.class).queryOrders(buildRequestBody(map))
                .map(new Function<ApiResultBean<BookingOrderListVO>, BookingOrderListVO>() {
                    @Override
                    public BookingOrderListVO apply(ApiResultBean<BookingOrderListVO> bean) throws Exception {
                        // A failed envelope throws, which ends the Flowable with onError carrying
                        // its message, ticket and code. RxJava 2 rejects a null from map, so a
                        // successful envelope with no data also ends in an error.
                        if (!bean.isSuccess()) {
                            throw new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode());
                        }
                        return bean.getData();
                    }
                });
    }
}
