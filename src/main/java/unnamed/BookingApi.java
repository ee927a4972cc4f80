/*
 * Retrofit declarations for the booking order screens. Each method posts a caller-built JSON body
 * and emits the ApiResultBean envelope through an RxJava 2 Flowable; BookingListModel unwraps the
 * list envelope into its data or an error.
 */
package unnamed;

import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;
import com.wellatra.smallstoremarket.booking.vo.BookingRelevanceOrderListVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Booking (reservation) orders: the list by state, an operation on one order, its related orders.
 */
public interface BookingApi {

    @POST("ec/reserve/queryReserveOrderList")
    Flowable<ApiResultBean<BookingOrderListVO>> queryOrders(@Body RequestBody body);

    @POST("ec/reserve/operateReserveOrder")
    Flowable<ApiResultBean<BookingOperationResultVO>> submitOperation(@Body RequestBody body);

    @POST("ec/reserve/queryRelevanceOrderList")
    Flowable<ApiResultBean<BookingRelevanceOrderListVO>> queryRelevance(@Body RequestBody body);
}
