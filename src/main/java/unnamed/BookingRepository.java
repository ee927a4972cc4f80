/*
 * Wraps two booking API calls as RxJava Flowables that unwrap the server's ApiResultBean envelope.
 * Each Flowable.create callback builds a BookingApi from createRetrofit(ApiConfig.appId) and makes
 * the request: queryBookingTypeList takes a body built from the caller's params, and
 * queryBookingOrderTabs takes getRequestBody(). It then passes an inner subscriber to a(...). That
 * subscriber turns a successful bean into its data item and a failed one into an
 * ApiResultException. Upstream errors and completion pass straight through. The request is made
 * anew for every subscriber, and the BUFFER strategy queues items the downstream has not yet
 * requested.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderTabVO;
import com.wellatra.smallstoremarket.booking.vo.BookingTypeListVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.BackpressureStrategy;

import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class BookingRepository extends BookingListProvider {
    @Override
    public Flowable<BookingTypeListVO> getBookingTypeList(final Map<String, Object> params) {
        // Builds the request inside subscribe, so nothing is sent until someone subscribes, and
        // each new subscription sends its own request.
        return Flowable.create(new FlowableOnSubscribe<BookingTypeListVO>() {
            @Override
            public void subscribe(final FlowableEmitter<BookingTypeListVO> emitter) throws Exception {
                // The caller's params map is turned into a body by createRequestBody; the tab
                // query below instead uses the parameterless getRequestBody.
                createRetrofit(ApiConfig.appId).create(BookingApi.class).queryBookingTypeList(createRequestBody(params)).a(new FlowableSubscriber<ApiResultBean<BookingTypeListVO>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks upstream for unlimited items; pacing to the real downstream demand
                        // is left to the BUFFER strategy on the outer Flowable.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<BookingTypeListVO> bean) {
                        // A bean with isSuccess false ends the stream with an ApiResultException
                        // carrying the bean's message, global ticket and error code, so callers
                        // see a business failure on the same onError path as a network failure.
                        if (bean.isSuccess()) {
                            emitter.onNext(bean.getData());
                        } else {
                            emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Forwards transport or parsing failures unchanged, with no
                        // ApiResultException wrapping.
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
    public Flowable<BookingOrderTabVO> getBookingOrderTabs() {
        return Flowable.create(new FlowableOnSubscribe<BookingOrderTabVO>() {
            @Override
            public void subscribe(final FlowableEmitter<BookingOrderTabVO> emitter) throws Exception {
                        // Same envelope unwrapping as getBookingTypeList, for the order-tab query.
                        createRetrofit(ApiConfig.appId).create(BookingApi.class).queryBookingOrderTabs(getRequestBody()).a(new FlowableSubscriber<ApiResultBean<BookingOrderTabVO>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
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
