/*
 * Fetches the list of order cancel reasons as a Flowable. Each subscription builds a Retrofit
 * client for AppConstants.appId, turns the params map into a request body with the inherited
 * buildRequestBody, and calls findCancelReasonList. The server envelope is unwrapped so that only
 * its data reaches subscribers. Any error code other than "0" becomes an error.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.CancelReasonDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class CancelReasonModel extends CancelReasonRepository {

    @Override
    public Flowable<CancelReasonDataVO> getCancelReasons(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<CancelReasonDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<CancelReasonDataVO> emitter) throws Exception {

                Retrofit retrofit = getRetrofitForUrl(AppConstants.appId);
                OrderLogisticsApi orderLogisticsApi = retrofit.create(OrderLogisticsApi.class);
                RequestBody requestBody = buildRequestBody(params);
                Flowable<ApiResultBean<CancelReasonDataVO>> reasons = orderLogisticsApi.findCancelReasonList(requestBody);
                reasons.subscribe(new FlowableSubscriber<ApiResultBean<CancelReasonDataVO>>() {
                    @Override
                    public void onNext(@NonNull ApiResultBean<CancelReasonDataVO> t) {
                        // Success is the string "0". A null or any other code is turned into an
                        // ApiResultException carrying the server's message, global ticket and
                        // code.
                        if ("0".equals(t.getErrCode())) {

                            emitter.onNext(t.getData());
                            return;
                        }
                        emitter.onError(new ApiResultException(t.getErrMsg(), t.getGlobalTicket(), t.getErrCode()));
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        // Requests unbounded demand from the API call. The outer BUFFER strategy
                        // holds emitted items until the downstream subscriber asks for them.
                        d.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

}
