package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.base.mvp.exception.ApiResultException;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The goods models' client: every call goes to the merchant gateway at ApiHosts.baseUrl with its
 * appApiName, and a reply whose errcode is not "0" becomes an ApiResultException.
 */
public abstract class GoodsRemoteClient extends AbstractApiClient {

    public GoodsManageApi api() {
        return getRetrofitForUrl(ApiHosts.baseUrl).create(GoodsManageApi.class);
    }

    public <T> Flowable<T> call(String apiName, Map<String, Object> param, GoodsCall<T> call) {
        return call.send(api(), buildApiRequestBody(apiName, param)).map(bean -> {
            if (!bean.isSuccess()) {
                throw new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode());
            }
            return bean.getData();
        });
    }

    /** One method of GoodsManageApi. */
    public interface GoodsCall<T> {
        Flowable<ApiResultBean<T>> send(GoodsManageApi api, okhttp3.RequestBody body);
    }
}
