/*
 * Retrofit declarations for direct ec/rights paths (not the gateway): a refusal's details, and
 * adding a rights flag singly or by the plural endpoint.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 维权标记与拒绝详情接口
 */
public interface RightsFlagApi {
    @POST("ec/rights/getDisagreeDetails")
    Flowable<ApiResultBean<DisagreeDetailsVO>> getDisagreeDetails(@Body RequestBody body);

    /**
     * Singular and plural endpoints share AddRightsFlagResponseVo as their answer type.
     */
    @POST("ec/rights/addRightsFlag")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> addRightsFlag(@Body RequestBody body);

    @POST("ec/rights/addRightsFlags")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> addRightsFlags(@Body RequestBody body);
}
