/*
 * Wraps two booking endpoints as Flowables that unwrap the server's result envelope. Each method
 * builds a Retrofit BookingApi client for AppConstants.appId and turns the parameter map into a
 * request body. The network call is made only when the returned Flowable is subscribed. A
 * successful envelope is forwarded as its data payload, while a failed one becomes an
 * ApiResultException built from the envelope's error fields. Transport errors and completion pass
 * straight through to the outer emitter.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingRelevanceOrderListVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.BackpressureStrategy;

import java.util.Map;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class BookingOperationRepository extends BaseRepository {
    /**
     * The Retrofit call sits inside the FlowableOnSubscribe, so each subscription to the returned
     * Flowable sends a fresh request; subscribing twice submits the operation twice.
     */
    @Override
    public Flowable<BookingOperationResultVO> submitBookingOperation(final Map<String, Object> map) {
        return Flowable.create(new FlowableOnSubscribe<BookingOperationResultVO>() {
            @Override
            public void subscribe(final FlowableEmitter<BookingOperationResultVO> emitter) throws Exception {
                getRetrofitForUrl(AppConstants.appId).create(BookingApi.class)
                        .submitOperation(buildRequestBody(map))
                        .subscribe(new FlowableSubscriber<ApiResultBean<BookingOperationResultVO>>() {
                    @Override
                    public void onNext(ApiResultBean<BookingOperationResultVO> apiResultBean) {
                        // A non-success envelope ends the stream with an error, so subscribers
                        // receive either a payload or an ApiResultException, never a failed
                        // envelope.
                        if (apiResultBean.isSuccess()) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            // Once this error is emitted the emitter is terminated, so the inner
                            // stream's later onComplete has no effect downstream.
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Everything is requested from the inner call at once; holding items for a
                        // slow downstream is left to the BUFFER strategy of the outer Flowable.
                        subscription.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Same bridging as submitBookingOperation, applied to the relevance-order query, with the
     * identical envelope check and error mapping.
     */
    @Override
    public Flowable<BookingRelevanceOrderListVO> queryRelevanceOrders(final Map<String, Object> map) {
        return Flowable.create(new FlowableOnSubscribe<BookingRelevanceOrderListVO>() {
            @Override
            public void subscribe(final FlowableEmitter<BookingRelevanceOrderListVO> emitter) throws Exception {
                getRetrofitForUrl(AppConstants.appId).create(BookingApi.class)
                        .queryRelevance(buildRequestBody(map))
                        .subscribe(new FlowableSubscriber<ApiResultBean<BookingRelevanceOrderListVO>>() {
                    @Override
                    public void onNext(ApiResultBean<BookingRelevanceOrderListVO> listvoApiResultBean) {
                        if (listvoApiResultBean.isSuccess()) {
                            emitter.onNext(listvoApiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(listvoApiResultBean.getErrMsg(), listvoApiResultBean.getGlobalTicket(), listvoApiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        subscription.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

}
