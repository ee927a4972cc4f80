/*
 * Queries verification records. queryVerificationRecord returns a Flowable that, on each
 * subscription, creates the Retrofit API for AppConstants.appId, sends the parameters as a request
 * body and relays the result, turning a non-"0" errCode into an ApiResultException. Nothing is
 * sent until someone subscribes, and each subscription sends a new request.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

/**
 * 核销记录的repository
 */

public class VerificationRepository extends BaseRepository {


    @Override
    public Flowable<VerificationRecordVO> queryVerificationRecord(final Map<String, Object> paramMap) {
         // BUFFER keeps items the downstream hasn't requested yet instead of dropping them or
         // signalling an error.
         return Flowable.create(new FlowableOnSubscribe<VerificationRecordVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<VerificationRecordVO> e) throws Exception {
                Retrofit retrofit = getRetrofit(AppConstants.appId);
                VerificationApi verificationApi = retrofit.create(VerificationApi.class);
                verificationApi.fetchVerificationRecord(buildRequestBody(paramMap))
                        .subscribe(new FlowableSubscriber<ApiResultBean<VerificationRecordVO>>() {

                            @Override
                            public void onSubscribe(@NonNull Subscription d) {
                                // Requesting Long.MAX_VALUE lets the API call emit without limit;
                                // pacing is left to the outer BUFFER strategy.
                                d.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<VerificationRecordVO> value) {
                                //需要单独处理业务的错误
                                if ("0".equals(value.getErrCode())) {
                                    // Only errCode "0" passes data on; e.g. errCode "1001" becomes
                                    // an ApiResultException carrying the error message, that code
                                    // and the getGlobalTicket value.
                                    e.onNext(value.getData());
                                } else {
                                    e.onError(new ApiResultException(value.getErrMsg(), value.getGlobalTicket(), value.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Transport and parsing failures pass through unchanged, unlike
                                // business errors, which are wrapped above.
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
