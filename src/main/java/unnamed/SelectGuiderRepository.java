/*
 * Queries the guider list as a Flowable. Each subscription creates a Retrofit service for
 * HostConfig.baseUrl and posts the findCashierGuiderList request with the caller's parameter map.
 * It then unwraps each ApiResultBean: errCode "0" passes the data downstream, and any other code
 * becomes an ApiResultException. Completion and transport errors are forwarded unchanged. Items
 * are buffered when downstream demand lags.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import io.reactivex.BackpressureStrategy;

import java.util.Map;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

/**
 * @功能描述 选择导购仓库
 */

public class SelectGuiderRepository extends GuiderListSource {

    @Override
    public Flowable<BaseListVO<SelectGuiderVO>> queryGuiders(final Map<String, Object> parameter) {
        return Flowable.create(new FlowableOnSubscribe<BaseListVO<SelectGuiderVO>>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<BaseListVO<SelectGuiderVO>> result) throws Exception {
                //创建网络请求
                SelectGuiderRequestImpl requestService = createRetrofit(HostConfig.baseUrl).create(SelectGuiderRequestImpl.class);
                // The method name string and the parameter map are combined into one request body
                // by buildRequestBody.
                requestService.findCashierGuiderList(buildRequestBody("ECApp.guideCommon.findCashierGuiderList", parameter))
                        .subscribe(new FlowableSubscriber<ApiResultBean<BaseListVO<SelectGuiderVO>>>() {

                            @Override
                            public void onSubscribe(Subscription d) {
                                // Requests 2147483647 items, far more than this single-response
                                // call returns, so upstream is never held back.
                                d.request(2147483647L);
                            }

                            @Override
                            public void onNext(ApiResultBean<BaseListVO<SelectGuiderVO>> listVOApiResultBean) {
                                // "0".equals is null-safe: a null errCode takes the error branch.
                                if ("0".equals(listVOApiResultBean.getErrCode())) {
                                    result.onNext(listVOApiResultBean.getData());
                                } else {
                                    // The error keeps the server's message, global ticket and
                                    // code, so subscribers can inspect each one.
                                    ApiResultException ex = new ApiResultException(listVOApiResultBean.getErrMsg(), listVOApiResultBean.getGlobalTicket(), listVOApiResultBean.getErrCode());
                                    result.onError(ex);
                                }
                            }

                            @Override
                            public void onComplete() {
                                result.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                result.onError(e);
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
