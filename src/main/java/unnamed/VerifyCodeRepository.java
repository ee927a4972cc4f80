/*
 * Sends a verification-code check to VerifyCodeApi through a Retrofit service for
 * AppConstants.appId. The reply comes back as a Flowable that emits the VerifyCodeVO on success,
 * or fails with an ApiResultException when the server returns an error code.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

/**
 * 类描述：验证码校验
 */
public class VerifyCodeRepository extends VerifyCodeModel {


    @Override
    public Flowable<VerifyCodeVO> requestVerifyCode(final Map<String, Object> params) {

        // The request is built and sent only when the Flowable is subscribed, and each new
        // subscription sends it again.
        return Flowable.create(new FlowableOnSubscribe<VerifyCodeVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<VerifyCodeVO> cancellableResult) throws Exception {
                getRetrofitForUrl(AppConstants.appId).create(VerifyCodeApi.class)
                        .verifyCode(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<VerifyCodeVO>>() {
                    @Override
                    public void onNext(ApiResultBean<VerifyCodeVO> vo) {
                        // Only an errCode equal to "0" counts as success; a null code fails this
                        // check and is reported as an ApiResultException carrying the response's
                        // error fields.
                        if ("0".equals(vo.getErrCode())) {
                            cancellableResult.onNext((vo.getData()));
                        } else {
                            cancellableResult.onError(new ApiResultException(vo.getErrMsg(), vo.getGlobalTicket(), vo.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        cancellableResult.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancellableResult.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        // Long.MAX_VALUE asks for unbounded demand, so the inner subscriber never
                        // holds back the reply.
                        subscription.request(Long.MAX_VALUE);
                    }
                });

            }

        }, BackpressureStrategy.BUFFER);
    }

}
