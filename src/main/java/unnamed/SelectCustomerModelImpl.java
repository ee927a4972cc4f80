/*
 * Model layer for customer selection that exposes two remote calls as Flowables. Each method
 * builds a request body from a method-name string and the given params. It calls
 * CustomerApiService through a Retrofit instance for ApiHost.baseUrl. The response is then relayed
 * into the returned Flowable, and a failing result code becomes an ApiResultException.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;

import io.reactivex.BackpressureStrategy;

import java.util.Map;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

/**
 * Both calls wrap a network request in an Flowable that emits data only when errCode is "0".
 */
public class SelectCustomerModelImpl extends SelectCustomerModel {

    @Override
    public Flowable<VipDetailsVO> getVipDetails(final Map<String, Object> params) {
        // Flowable.create is lazy: nothing is sent until something subscribes, and each
        // subscription sends its own request.
        return Flowable.create(new FlowableOnSubscribe<VipDetailsVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<VipDetailsVO> emitter) throws Exception {
                getRetrofit(ApiHost.baseUrl).create(CustomerApiService.class)
                        .sampleUserInfo(createRequestBody("ECApp.guideCustomer.sampleUserInfo", params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<VipDetailsVO>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Requests every item up front so demand never holds back the
                                // inner call; buffering toward the outer subscriber is left to
                                // BackpressureStrategy.BUFFER.
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<VipDetailsVO> resultBean) {
                                // Putting the constant first in equals makes a null errCode count
                                // as a failure instead of throwing.
                                if( "0".equals(resultBean.getErrCode()) ){
                                    // RxJava 2 rejects null items, so a success whose data is null
                                    // reaches the subscriber as a NullPointerException error.
                                    emitter.onNext(resultBean.getData());
                                }else{
                                    // The exception carries the server message, its global ticket
                                    // and the code, so a subscriber can tell API failures apart
                                    // from transport errors.
                                    emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Transport and parsing errors pass through unchanged.
                                emitter.onError(t);
                            }

                            @Override
                            public void onComplete() {
                                // After onNext has signalled an error the emitter is already
                                // terminated, so this completion is ignored.
                                emitter.onComplete();
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<OfflineMemberStatusCheckVO> checkOfflineMemberStatus(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<OfflineMemberStatusCheckVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OfflineMemberStatusCheckVO> emitter) throws Exception {
                // Follows the same flow as getVipDetails with a different API method and
                // request-body name, so any change to error handling belongs in both methods.
                getRetrofit(ApiHost.baseUrl).create(CustomerApiService.class)
                        .offlineMemberStatusCheck(createRequestBody("ECApp.openMember.offlineMemberStatusCheck", params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<OfflineMemberStatusCheckVO>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<OfflineMemberStatusCheckVO> resultBean) {
                                if( "0".equals(resultBean.getErrCode()) ){
                                    emitter.onNext(resultBean.getData());
                                }else{
                                    emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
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
