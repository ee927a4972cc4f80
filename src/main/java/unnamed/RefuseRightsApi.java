/*
 * Retrofit interface with one POST that sends a prebuilt RequestBody and returns the refusal
 * result wrapped in ApiResultBean as an RxJava Flowable.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 维权拒绝接口
 */
public interface RefuseRightsApi {
    @POST("ec/rights/refuseRights")
    Flowable<ApiResultBean<RefuseRightsResponseVo>> refuseRights(@Body RequestBody body);
}
