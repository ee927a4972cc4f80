/*
 * Fetches task info by passing the parameter map to call under the ECApp.guideTask.queryTaskInfo
 * method. The request lambda creates TaskInfoApi on a Retrofit for ApiHosts.baseUrl and posts the
 * body to getResultByKaleido.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.smallstoregoods.common.vo.TaskInfoDataVO;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A guider's task info on the merchant gateway.
 */
public class TaskInfoModelImpl extends TaskInfoModel {

    public interface TaskInfoApi {
        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<ApiResultBean<TaskInfoDataVO>> queryTaskInfo(@Body RequestBody body);
    }

    @Override
    public Flowable<TaskInfoDataVO> getTaskInfo(Map<String, Object> param) {
        return call("ECApp.guideTask.queryTaskInfo", param,
                (api, body) -> getRetrofitForUrl(ApiHosts.baseUrl).create(TaskInfoApi.class).queryTaskInfo(body));
    }
}
