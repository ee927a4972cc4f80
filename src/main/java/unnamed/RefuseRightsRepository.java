/*
 * Sends a refusal for one record by id, with a reason and a cancel type, and returns the reply as
 * a Flowable. The request map is built and posted when the Flowable is subscribed. A reply with
 * error code "0" emits its data, any other reply fails with an ApiResultException, and inner
 * errors and completion are forwarded unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import io.reactivex.BackpressureStrategy;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class RefuseRightsRepository extends RefuseRightsDataSource {
    @Override
    public Flowable<RefuseRightsResponseVo> refuseRights(final Long id, final String refusedReason, final int cancelType) {
        return Flowable.create(new FlowableOnSubscribe<RefuseRightsResponseVo>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final FlowableEmitter<RefuseRightsResponseVo> e) throws Exception {
                // Built for each subscription, so every subscriber triggers its own request.
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("refusedReason", refusedReason);
                map.put("cancelType", cancelType);
                // appid is always sent as 0. This is separate from AppConstants.appId, which only
                // selects the Retrofit instance below.
                map.put("appid", 0);

                Retrofit retrofit = getRetrofitForUrl(AppConstants.appId);
                retrofit.create(RefuseRightsApi.class).refuseRights(buildRequestBody(map))
                        .subscribe(new FlowableSubscriber<ApiResultBean<RefuseRightsResponseVo>>() {
                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull Subscription subscription2) {
                                // All items are requested up front; the outer BUFFER strategy
                                // handles a slow downstream.
                                subscription2.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<RefuseRightsResponseVo> resultBean) {
                                // Writing the constant first keeps a null error code from
                                // throwing. A null code is treated as failure.
                                if ("0".equals(resultBean.getErrCode())) {
                                    e.onNext(resultBean.getData());
                                } else {
                                    e.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Transport errors reach the caller as they are, not wrapped in
                                // ApiResultException.
                                e.onError(throwable);
                            }

                            @Override
                            public void onComplete() {
                                e.onComplete();
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
