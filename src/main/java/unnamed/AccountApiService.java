/*
 * Retrofit declarations of three JSON POST calls. Each sends a sign header and a BaseRequest body
 * and answers with a BaseResponse Flowable. The permission and store-list calls post to the same
 * path and differ only in the answer type they parse, so the request body decides which result
 * comes back.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.PermissionResultVo;
import com.wellatra.livemanager.response.StoreDataVo;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 账号服务：门店直播权限、门店列表、退出登录
 */
public interface AccountApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PermissionResultVo>> queryLivePermissions(@Header("sign") String sign, @Body BaseRequest request);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<StoreDataVo>> queryStoreList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * Logout posts to its own path and parses a LogoutVo.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/user/logout")
    Flowable<BaseResponse<LogoutVo>> logout(@Header("sign") String sign, @Body BaseRequest request);
}
