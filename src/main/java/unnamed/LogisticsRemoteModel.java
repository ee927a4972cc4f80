package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Wraps the queryExpressInfo call. Each subscription builds a new Retrofit and service and sends
 * its own request.
 */
public class LogisticsRemoteModel extends LogisticsProgressApi {
    @Override
    public cv1<LogisticsProgressDataVO> fetchProgress(final Map<String, Object> params) {
        return cv1.a(new fv1<LogisticsProgressDataVO>() {
            @Override
            public void a(@NonNull final ev1<LogisticsProgressDataVO> emitter) throws Exception {
                Retrofit retrofit = createRetrofit(ApiHosts.tradeHost);
                OrderLogisticsApi api = retrofit.create(OrderLogisticsApi.class);
                RequestBody body = buildRequestBody("XYECommerce.order.queryExpressInfo", params);
                api.queryLogisticsProgress(body).a(new gv1<ApiResultBean<LogisticsProgressDataVO>>() {
                    @Override
                    public void onNext(ApiResultBean<LogisticsProgressDataVO> resultBean) {
                        // Only errCode "0" counts as success. Any other code, including null,
                        // becomes an ApiResultException carrying the message, ticket and code.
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
                    public void onSubscribe(@NonNull xg2 s) {
                        // Requests without limit so the upstream response is never held back.
                        s.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
