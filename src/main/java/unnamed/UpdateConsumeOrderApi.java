package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

public class UpdateConsumeOrderApi extends AbstractUpdateConsumeOrderApi {
    @Override
    public cv1<CSUpdateOrderDataVO> updateConsumeOrder(final Map<String, Object> params) {
        // Wraps the remote call in a buffered flow, so results emitted before the caller requests
        // them are kept rather than dropped.
        return cv1.a(new fv1<CSUpdateOrderDataVO>() {

            @Override
            public void a(@NonNull final CancellableResult<CSUpdateOrderDataVO> emitter) throws Exception {
                retrofitFor(KaleidoConstants.BASE_URL).create(KaleidoProcessApi.class).getResultByKaleido(
                        buildRequestBody("ECApp.consume.updateOrInitConsumeConfirmOrder", params)
                ).a(new gv1<ApiResultBean<CSUpdateOrderDataVO>>() {

                    @Override
                    public void onSubscribe(@NonNull Subscription2 subscription) {
                        // Requests without limit, so the response is passed on as soon as it
                        // arrives.
                        subscription.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<CSUpdateOrderDataVO> wellatraApiBean) {
                        // Only errCode "0" counts as success. Any other code, null included,
                        // becomes an ApiResultException carrying the message, global ticket and
                        // code.
                        if ("0".equals(wellatraApiBean.getErrCode())) {
                            emitter.onNext(wellatraApiBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(wellatraApiBean.getErrMsg(), wellatraApiBean.getGlobalTicket(), wellatraApiBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport failures are passed through unchanged.
                        emitter.onError(throwable);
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
