/*
 * Fills the common request parameters for API calls and wraps AbstractApiClient's Retrofit and
 * request-body builders. addStoreIds adds session ids, a value from ServerTimeManager under
 * storeId, and currency info to the caller's map. tradeApi builds the trade service, and unwrap
 * turns a stream of ApiResultBean answers into their data or an error.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 说明： 公参拼接工具类
 */
public class CommonParamsAppender extends AbstractApiClient {

    @Override
    public void addStoreIds(Map<String, Object> params) {

        // Each id is added only for a logged-in session with a non-zero value, and never
        // overwrites a value the caller already put in the map.
        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getWid() != 0L &&
                !params.containsKey("wid")) {
            params.put("wid", UserSession.getInstance().getWid());
        }

        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().hasPid() && UserSession.getInstance().getPid() != 0L &&
                !params.containsKey("pid")) {
            params.put("pid", UserSession.getInstance().getPid());
        }

        // The storeId entry is skipped when the value is 0, -1 or -2, or when the key is already
        // present.
        if (ServerTimeManager.getInstance().getServerTime() != 0 && !params.containsKey("storeId")) {
            if (ServerTimeManager.getInstance().getServerTime() != -1 && ServerTimeManager.getInstance().getServerTime() != -2) {
                params.put("storeId", ServerTimeManager.getInstance().getServerTime());
            }
        }

        // Unlike the ids, the currency entries always overwrite whatever the caller put there.
        params.put("currencySign", CurrencyFormatter.getCurrencySign());
        params.put("currencyUnit", CurrencyFormatter.getCurrencyUnit());
    }

    public Retrofit createRetrofit(String baseUrl) {
        // createRetrofit, getRetrofit and buildRetrofit all delegate to the same getRetrofitForUrl
        // call and differ only in name.
        return getRetrofitForUrl(baseUrl);
    }

    public Retrofit getRetrofit(String baseUrl) {
        return getRetrofitForUrl(baseUrl);
    }

    public Retrofit buildRetrofit(String baseUrl) {
        return getRetrofitForUrl(baseUrl);
    }

    public RequestBody buildRequestBody(String apiName, Map<String, Object> params) {
        return buildApiRequestBody(apiName, params);
    }

    /**
     * Both API-named variants go through buildApiRequestBody; the single-argument form goes
     * through buildRequestBody without an API name.
     */
    public RequestBody createRequestBody(String apiName, Map<String, Object> params) {
        return buildApiRequestBody(apiName, params);
    }

    public RequestBody createRequestBody(Map<String, Object> params) {
        return buildRequestBody(params);
    }

    /**
     * The cashier's gateway at TradeApiConfig.BASE_URL.
     */
    public TradeApiService tradeApi() {
        return getRetrofitForUrl(TradeApiConfig.BASE_URL).create(TradeApiService.class);
    }

    /**
     * Emits the data of an answer whose errcode is "0"; any other code arrives as an
     * ApiResultException carrying the message, global ticket and code.
     */
    public <T> Flowable<T> unwrap(Flowable<ApiResultBean<T>> call) {
        return call.map(new Function<ApiResultBean<T>, T>() {
            @Override
            public T apply(ApiResultBean<T> result) throws Exception {
                // Putting the constant first makes a null errcode fail as an ApiResultException
                // instead of a NullPointerException.
                if (!"0".equals(result.getErrCode())) {
                    throw new ApiResultException(result.getErrMsg(), result.getGlobalTicket(), result.getErrCode());
                }
                return result.getData();
            }
        });
    }
}
