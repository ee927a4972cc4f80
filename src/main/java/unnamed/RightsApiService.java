/*
 * Issues three rights requests through RightsFlagApi on the Retrofit instance for
 * AppConstants.appId. The two single-record calls add pid and wid from UserSession beside their
 * own keys. The batch call sends only its list. Each inner subscriber asks for an unbounded number
 * of items. It turns a successful ApiResultBean into its data and a failed one into
 * ApiResultException, and forwards upstream errors and completion.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import io.reactivex.FlowableEmitter;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

/**
 * Remote calls for rights handling. Each method builds its parameter map, then wraps one request
 * in an Flowable that emits the response data once.
 */
public class RightsApiService extends RightsService {
    //查看不同意理由
    @Override
    public Flowable<DisagreeDetailsVO> getDisagreeDetails(final long rightsId,final long orderNo) {
        // The map is filled when the method is called, not on subscription. Session values are
        // captured at that moment, and every later subscription sends this same map.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("pid", UserSession.getInstance().getPid());
        params.put("wid", UserSession.getInstance().getWid());
        params.put("storeId", ServerTimeManager.getInstance().getServerTime());
        params.put("rightsId", rightsId);
        params.put("orderNo", orderNo);
        return Flowable.create(new FlowableOnSubscribe<DisagreeDetailsVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<DisagreeDetailsVO> emitter) throws Exception {
                // Nothing is sent until the returned Flowable is subscribed. Each new subscription
                // builds a new API proxy and sends a new request.
                getRetrofitForUrl(AppConstants.appId).create(RightsFlagApi.class).getDisagreeDetails(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<DisagreeDetailsVO>>() {
                    @Override
                    public void onNext(ApiResultBean<DisagreeDetailsVO> apiResultBean) {
                        // A failed result emits no data. The exception carries the server message,
                        // global ticket and error code, so callers can tell failures apart.
                        if (apiResultBean.isSuccess()) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        // Integer.MAX_VALUE means the upstream is never throttled. Any
                        // backpressure falls to the outer BUFFER strategy, which holds items until
                        // downstream requests them.
                        subscription.request(Integer.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlag(long agreeRightsOrderNo, int agreeType) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("pid", UserSession.getInstance().getPid());
        params.put("wid", UserSession.getInstance().getWid());
        params.put("storeId", ServerTimeManager.getInstance().getServerTime());
        // This endpoint uses the keys "id" and "rightsType" for the order number and type, unlike
        // the "rightsId" and "orderNo" used by getDisagreeDetails.
        params.put("id", agreeRightsOrderNo);
        params.put("rightsType", agreeType);
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> emitter) throws Exception {
                getRetrofitForUrl(AppConstants.appId).create(RightsFlagApi.class).addRightsFlag(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                    @Override
                    public void onNext(ApiResultBean<AddRightsFlagResponseVo> apiResultBean) {
                        if (apiResultBean.isSuccess()) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        subscription.request(Integer.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlags(List agreeRightsOrderinputVoList) {
        final HashMap<String, Object> params = new HashMap<>();
        // The raw list is put into the body as is, with no pid or wid keys. Its element format
        // depends on what buildRequestBody does with it.
        params.put("agreeRightsOrderInputVoList", agreeRightsOrderinputVoList);
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> emitter) throws Exception {
                getRetrofitForUrl(AppConstants.appId).create(RightsFlagApi.class).addRightsFlags(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                    @Override
                    public void onNext(ApiResultBean<AddRightsFlagResponseVo> apiResultBean) {
                        if (apiResultBean.isSuccess()) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        subscription.request(Integer.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
