package unnamed;

import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingRelevanceOrderListVO;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;

import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * The market module's repositories on the shared client: verification records and booking
 * operations. A repository serves the calls of its own part; asking it for another part's call
 * fails.
 */
public abstract class BaseRepository extends AbstractApiClient {

    public Retrofit getRetrofit(String url) {
        return getRetrofitForUrl(url);
    }

    public Flowable<com.wellatra.smallstoretrade.order.vo.ExpressCompanyDataVO> fetchExpressCompanies(Map<String, Object> param) {
        return Flowable.error(new UnsupportedOperationException("fetchExpressCompanies"));
    }

    public Flowable<VerificationRecordVO> queryVerificationRecord(Map<String, Object> paramMap) {
        return Flowable.error(new UnsupportedOperationException("queryVerificationRecord"));
    }

    public Flowable<BookingOperationResultVO> submitBookingOperation(Map<String, Object> map) {
        return Flowable.error(new UnsupportedOperationException("submitBookingOperation"));
    }

    public Flowable<BookingRelevanceOrderListVO> queryRelevanceOrders(Map<String, Object> map) {
        return Flowable.error(new UnsupportedOperationException("queryRelevanceOrders"));
    }
}
