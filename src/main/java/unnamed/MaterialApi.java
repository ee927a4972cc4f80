/*
 * Retrofit interface for three JSON POST endpoints: material recommendations, a task result
 * lookup, and material share info. Each takes a prebuilt request body and returns a Flowable of
 * the ApiResultBean envelope, so callers must check the envelope's success themselves.
 */
package unnamed;

import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;
import com.wellatra.smallstoremarket.materialCenter.vo.TaskInfoDataVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Flowable;

public interface MaterialApi {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ec/guideCommon/queryMaterialRecommendInfo")
    Flowable<ApiResultBean<BaseListVO<MaterialListVO>>> queryMaterialRecommend(@Body RequestBody requestBody);

    /**
     * Unlike the other two calls, this path is not under ec/guideCommon; all three resolve against
     * the Retrofit instance's base URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<TaskInfoDataVO>> fetchTaskResult(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ec/guideCommon/shareMaterialInfo")
    Flowable<ApiResultBean<MaterialListVO.GuideMaterialRecommendShareInfoVO>> shareMaterialInfo(@Body RequestBody requestBody);

}
