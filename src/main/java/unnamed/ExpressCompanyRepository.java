/*
 * Loads the express company list and exposes it as a Flowable. Each subscription builds a Retrofit
 * service for AppConstants.appId and sends the parameters through buildRequestBody. It then relays
 * the API result: data with error code "0" goes to onNext, and any other code becomes an
 * ApiResultException. Upstream errors and completion pass straight through.
 * BackpressureStrategy.BUFFER holds items until the subscriber asks for them.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

public class ExpressCompanyRepository extends BaseRepository {
    @Override
    public Flowable<ExpressCompanyDataVO> fetchExpressCompanies(final Map<String, Object> param){
        return Flowable.create(new FlowableOnSubscribe<ExpressCompanyDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<ExpressCompanyDataVO> emitter) throws Exception {
                getRetrofitForUrl(AppConstants.appId).create(OrderLogisticsApi.class)
                .queryExpressCompanies(buildRequestBody(param))
                .subscribe(new FlowableSubscriber<ApiResultBean<ExpressCompanyDataVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        // The inner response is requested without limit, which leaves flow control
                        // to the outer buffered emitter.
                        d.request(Long.MAX_VALUE);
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
                    public void onNext(ApiResultBean<ExpressCompanyDataVO> data) {
                        // The literal comes first, so a null error code counts as a failure
                        // instead of throwing.
                        if ("0".equals(data.getErrCode())){
                            emitter.onNext(data.getData());
                        }else {
                            // The exception carries the server message, the global ticket and the
                            // error code to the subscriber.
                            emitter.onError(new ApiResultException(data.getErrMsg(),data.getGlobalTicket(),data.getErrCode()));
                        }
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
