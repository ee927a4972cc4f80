/*
 * Queries and updates small-ticket settings over Retrofit, turning each ApiResultBean response
 * into either a plain data value or an ApiResultException. Both methods follow the same pattern.
 * Flowable.create starts the Retrofit call when the outer Flowable is subscribed, links downstream
 * cancellation to the inner Subscription, requests all items, and forwards data, errors and
 * completion to the emitter. The query goes to ApiHosts.secondaryHost with no parameters, and the
 * update goes to ApiHosts.primaryHost with a parameter map.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.set.vo.TicketSettingRequestVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

import io.reactivex.BackpressureStrategy;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Cancellable;
import org.reactivestreams.Subscription;

public class SmallTicketRepository extends PrinterSetModel {

    @Override
    public Flowable<TicketSettingVO> querySmallTicket() {
        return Flowable.create(new FlowableOnSubscribe<TicketSettingVO>() {
            @Override
            public void subscribe(final FlowableEmitter<TicketSettingVO> cancellableResult) throws Exception {
                // The request starts inside subscribe, so it runs again for each subscriber.
                getRetrofit(ApiHosts.secondaryHost).create(TicketSettingApi.class)
                        .querySmallTicket(buildRequestBody("ECApp.guideCommon.querySmallTicket", null))
                        .subscribe(new FlowableSubscriber<ApiResultBean<TicketSettingVO>>() {
                            @Override
                            public void onSubscribe(final Subscription s) {
                                // Cancelling or disposing the outer Flowable cancels the Retrofit
                                // subscription through this hook.
                                cancellableResult.setCancellable(new Cancellable() {
                                    @Override
                                    public void cancel() throws Exception {
                                        s.cancel();
                                    }
                                });
                                // Asks for every item up front; the BUFFER strategy on the outer
                                // Flowable holds items if downstream requests fewer.
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<TicketSettingVO> bean) {
                                // A response whose isSuccess is false becomes an
                                // ApiResultException with the message, global ticket and error
                                // code, so subscribers see a failure instead of a value.
                                if (bean.isSuccess()) {
                                    cancellableResult.onNext(bean.getData());
                                } else {
                                    cancellableResult.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                cancellableResult.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                cancellableResult.onComplete();
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<TicketSettingResultVO> updateSmallTicket(TicketSettingRequestVO ticketSettingRequestVO) {
        // The map is filled when updateSmallTicket is called, not on subscription. The request
        // object must therefore be non-null at that point, and later changes to it are not sent.
        final Map params = new HashMap<>();
        params.put("isAutomaticPrint", ticketSettingRequestVO.isAutomaticPrint);
        params.put("printNum", ticketSettingRequestVO.printNum);
        params.put("text", ticketSettingRequestVO.text);
        params.put("isHaveApplet", ticketSettingRequestVO.isHaveApplet);
        params.put("isHavePublicAccount", ticketSettingRequestVO.isHavePublicAccount);
        params.put("isHaveMember", ticketSettingRequestVO.isHaveMember);
        params.put("format", ticketSettingRequestVO.format);
        return Flowable.create(new FlowableOnSubscribe<TicketSettingResultVO>() {
            @Override
            public void subscribe(final FlowableEmitter<TicketSettingResultVO> cancellableResult) throws Exception {
                // Same bridging as querySmallTicket, but against ApiHosts.primaryHost, sending the
                // seven request fields under their own names.
                getRetrofit(ApiHosts.primaryHost).create(TicketSettingApi.class).updateOrInsertSmallTicket(buildRequestBody("ECApp.guideCommon.updateOrInsertSmallTicket", params)).subscribe(new FlowableSubscriber<ApiResultBean<TicketSettingResultVO>>() {
                    @Override
                    public void onSubscribe(final Subscription s) {
                        cancellableResult.setCancellable(new Cancellable() {
                            @Override
                            public void cancel() throws Exception {
                                s.cancel();
                            }
                        });
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<TicketSettingResultVO> bean) {
                        if (bean.isSuccess()) {
                            cancellableResult.onNext(bean.getData());
                        } else {
                            cancellableResult.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancellableResult.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        cancellableResult.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
