/*
 * Fetches package delivery info by wrapping a Retrofit call to
 * OrderLogisticsApi.queryDeliveryDetail in a Flowable. Nothing is built or sent until the returned
 * Flowable is subscribed. Each ApiResultBean is unwrapped, passing on its data when errCode is "0"
 * and turning any other code into an ApiResultException, while errors and completion from the API
 * are forwarded unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import org.reactivestreams.Subscription;

public class PackageDeliveryRepository extends PackageDeliveryPresenter {

    @Override
    public Flowable<PackageDeliveryInfoDataVO> fetchDeliveryInfo(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<PackageDeliveryInfoDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<PackageDeliveryInfoDataVO> emitter) throws Exception {
                // The API is built per subscription with AppConstants.appId, and the params map
                // becomes the request body through the inherited buildRequestBody.
                OrderLogisticsApi api = buildRetrofit(AppConstants.appId).create(OrderLogisticsApi.class);
                api.queryDeliveryDetail(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<PackageDeliveryInfoDataVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        // Requesting Long.MAX_VALUE lifts upstream flow control; the outer emitter
                        // buffers with BackpressureStrategy.BUFFER instead.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<PackageDeliveryInfoDataVO> apiResultBean) {
                        // "0" is the only success code; any other code ends the stream with an
                        // ApiResultException carrying errMsg, globalTicket and errCode, and the
                        // emitter ignores later events.
                        if ("0".equals(apiResultBean.getErrCode())) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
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
                });
            }
        }, BackpressureStrategy.BUFFER);
    }


}
