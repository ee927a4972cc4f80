/*
 * Implements two logistics calls, one querying package delivery details and one updating delivery
 * order details. Each adapts a Retrofit Flowable of ApiResultBean into a Flowable of the bare
 * data. A subscription builds a request body from the map, makes a fresh Retrofit call and relays
 * its signals through an emitter. A response whose error code is "0" emits its data; any other
 * code ends the stream with an ApiResultException, and transport errors pass through unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

public class PackageDeliveryRemote extends LogisticsDataSource {

    @Override
    public Flowable<PackageDeliveryInfoDataVO> fetchPackageDeliveryInfo(final Map<String, Object> map) {
        return Flowable.create(new FlowableOnSubscribe<PackageDeliveryInfoDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<PackageDeliveryInfoDataVO> emitter) throws Exception {
                // Runs lazily: nothing is sent until the returned Flowable is subscribed, and each
                // subscriber triggers its own request.
                getRetrofitForUrl(AppConstants.appId).create(OrderLogisticsApi.class).queryDeliveryDetail(buildRequestBody(map)).subscribe(new FlowableSubscriber<ApiResultBean<PackageDeliveryInfoDataVO>>() {
                    @Override
                    public void onNext(ApiResultBean<PackageDeliveryInfoDataVO> resultBean) {
                        // Success is only the string "0", so a null error code counts as failure.
                        // The exception carries the server message, the global ticket and the
                        // code.
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Once onError has been sent for a failed code, the emitter ignores this
                        // completion, so the stream still ends with the error.
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription xg) {
                        // Requests without limit so the upstream never waits; BUFFER holds any
                        // items downstream has not yet requested.
                        xg.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<OperationResultDataVO> fetchOperationResult(final Map<String, Object> map) {
        return Flowable.create(new FlowableOnSubscribe<OperationResultDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OperationResultDataVO> emitter) throws Exception {
                // Same relay as fetchPackageDeliveryInfo, but against updateDeliveryOrderDetails.
                getRetrofitForUrl(AppConstants.appId).create(OrderLogisticsApi.class).updateDeliveryOrderDetails(buildRequestBody(map)).subscribe(new FlowableSubscriber<ApiResultBean<OperationResultDataVO>>() {
                    @Override
                    public void onNext(ApiResultBean<OperationResultDataVO> resultBean) {
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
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
                    public void onSubscribe(@NonNull Subscription xg) {
                        xg.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

}
