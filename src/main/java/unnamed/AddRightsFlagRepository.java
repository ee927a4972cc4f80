/*
 * Sends a request that puts a flag on one or more orders and returns the reply as a Flowable.
 * addRightsFlag fills the request parameters into a map when it is called. The network call starts
 * only when the returned Flowable is subscribed. The reply bean is then unwrapped: success emits
 * its data, and failure becomes an ApiResultException on the same stream.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class AddRightsFlagRepository extends RightsFlagService {

    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlag(final List<String> orderNoList, final int flagRank, final String flagContent) {
        // The map is filled eagerly, so the session values are read when addRightsFlag is called,
        // not at subscription. Every later subscription reuses this same map and sends the same
        // values.
        final Map<String, Object> map = new HashMap<>();
        map.put("orderNoList", orderNoList);
        map.put("flagRank", flagRank);
        map.put("flagContent", flagContent);
        map.put("pid", UserSession.getInstance().getPid());
        map.put("wid", UserSession.getInstance().getWid());
        map.put("storeId", ServerTimeManager.getInstance().getServerTime());
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<AddRightsFlagResponseVo> e) throws Exception {
                // Each subscription creates a new API proxy and a fresh request body from the map,
                // so subscribing twice sends the request twice.
                Retrofit retrofit = getRetrofitForUrl(AppConstants.appId);

                retrofit.create(OrderLogisticsApi.class).updateOrderFlag(buildRequestBody(map))
                        .subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription subscription2) {
                                // Demand on the inner call is unbounded. The BUFFER strategy of
                                // the outer emitter holds items if downstream is slower.
                                subscription2.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<AddRightsFlagResponseVo> resultBean) {
                                // A reply that isSuccess rejects becomes an error carrying its
                                // message, global ticket and code, so business errors reach
                                // downstream the same way as transport errors. Once the emitter
                                // has errored, RxJava ignores the inner onComplete that may
                                // follow.
                                if (resultBean.isSuccess()) {
                                    e.onNext(resultBean.getData());
                                } else {
                                    e.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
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
