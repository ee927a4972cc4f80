package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderTabVO;
import com.wellatra.smallstoremarket.booking.vo.BookingTypeListVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.BackpressureStrategy;

import java.util.Map;

/**
 * Turns each Booking API call into a buffered stream of the response data.
 */
public class BookingRepository extends BookingListProvider {
    @Override
    public cv1<BookingTypeListVO> getBookingTypeList(final Map<String, Object> params) {
        return cv1.a(new fv1<BookingTypeListVO>() {
            @Override
            public void a(final ev1<BookingTypeListVO> emitter) throws Exception {
                createRetrofit(ApiConfig.appId).create(BookingApi.class).queryBookingTypeList(createRequestBody(params)).a(new gv1<ApiResultBean<BookingTypeListVO>>() {
                    @Override
                    public void onSubscribe(xg2 s) {
                        // Unbounded demand, so every response is taken as it arrives. Buffering is
                        // left to BackpressureStrategy.BUFFER.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<BookingTypeListVO> bean) {
                        // Data is emitted only on success. A failed result becomes an
                        // ApiResultException carrying the message, ticket and code, so callers see
                        // it as an error, not as data.
                        if (bean.isSuccess()) {
                            emitter.onNext(bean.getData());
                        } else {
                            emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors pass through unchanged.
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public cv1<BookingOrderTabVO> getBookingOrderTabs() {
        return cv1.a(new fv1<BookingOrderTabVO>() {
            @Override
            public void a(final ev1<BookingOrderTabVO> emitter) throws Exception {
                        // Same pattern as getBookingTypeList, but the request body comes from
                        // getRequestBody() with no caller parameters.
                        createRetrofit(ApiConfig.appId).create(BookingApi.class).queryBookingOrderTabs(getRequestBody()).a(new gv1<ApiResultBean<BookingOrderTabVO>>() {
                            @Override
                            public void onSubscribe(xg2 s) {
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<BookingOrderTabVO> bean) {
                                if (bean.isSuccess()) {
                                    emitter.onNext(bean.getData());
                                } else {
                                    emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                emitter.onError(t);
                            }

                            @Override
                            public void onComplete() {
                                emitter.onComplete();
                            }
                        });
                    }
        }, BackpressureStrategy.BUFFER);
    }
}
