/*
 * Retrofit declaration of one JSON POST that takes a prebuilt request body and emits, as an RxJava
 * Flowable, a wrapped list of SelectGuiderVO.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstorepublic.vo.SelectGuiderVO;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Flowable;

public interface GuiderApi {
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BaseListVO<SelectGuiderVO>>> selectGuider(@Body RequestBody body);

}
