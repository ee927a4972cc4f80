package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Flowable;

/**
 * Retrofit contract. The caller builds the JSON body, and the reply comes back wrapped in an
 * ApiResultBean.
 */
public interface KaleidoProcessApi {

    @Headers( { 
        "Content-Type: application/json",
        "Accept: application/json"
    })
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CSUpdateOrderDataVO>> getResultByKaleido(@Body RequestBody requestBody);
}
