/*
 * Calls OrderLogisticsApi.updateReceiverInfo and turns its wrapped response into a Flowable of
 * AddRightsFlagResponseVo. queryRightsFlag builds the request map from the session and its
 * arguments, gets a Retrofit for AppConstants.appId, encodes the map as a RequestBody and relays
 * the call's events to the emitter. The two static helpers let the inner class reach the inherited
 * getRetrofitForUrl and buildRequestBody.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.ReceiverInfoVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class AddRightsFlagDataSource extends AddRightsFlagModel {
    public static Retrofit createRetrofit(AddRightsFlagDataSource source, String appId) {
        return source.getRetrofitForUrl(appId);
    }

    public static RequestBody createRequestBody(AddRightsFlagDataSource source, Map map) {
        return source.buildRequestBody(map);
    }

    @Override
    public Flowable<AddRightsFlagResponseVo> queryRightsFlag(final long orderNo, final ReceiverInfoVO receiverInfoVO, final String shopId) {
        // Nothing is sent until a subscriber arrives, and each subscription builds and sends a
        // fresh request. BUFFER queues emitted items while downstream demand lags.
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> emitter) throws Exception {
                // The map carries the session's pid and wid, the server time under "storeId", the
                // order number boxed as a Long, the receiver info object, and shopId under
                // "receiverZip".
                Map params = new HashMap();
                params.put("pid", UserSession.getInstance().getPid());
                params.put("wid", UserSession.getInstance().getWid());
                params.put("storeId", ServerTimeManager.getInstance().getServerTime());
                params.put("orderNo", Long.valueOf(orderNo));
                params.put("receiverInfo", receiverInfoVO);
                params.put("receiverZip", shopId);
                Retrofit retrofitNew = AddRightsFlagDataSource.createRetrofit(AddRightsFlagDataSource.this, AppConstants.appId);
                OrderLogisticsApi apiClient = retrofitNew.create(OrderLogisticsApi.class);
                RequestBody removeParamsBody = AddRightsFlagDataSource.createRequestBody(AddRightsFlagDataSource.this, params);
                apiClient.updateReceiverInfo(removeParamsBody).subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                    @Override
                    public void onNext(ApiResultBean<AddRightsFlagResponseVo> result) {
                        // Only an error code of "0" passes the data on. Any other code, null
                        // included, becomes an ApiResultException carrying the message, global
                        // ticket and code, and the emitter then ignores the upstream onComplete.
                        if (!"0".equals(result.getErrCode())) {
                            emitter.onError(new ApiResultException(result.getErrMsg(), result.getGlobalTicket(), result.getErrCode()));
                        } else {
                            emitter.onNext(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Asks for 2147483647 items at once, so the response is delivered without
                        // further requests.
                        s.request(2147483647L);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
