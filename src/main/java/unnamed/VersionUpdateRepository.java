/*
 * Fetches the newest app version. It builds a base request, names the API method
 * WMLive.app.getNewestVersion and logs the request as JSON at error level. It then hands the
 * service's checkUpdate call to handleResponse.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.wellatra.media.base.mvp.model.BaseParam;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.vo.UpdateVO;
import io.reactivex.Flowable;

public class VersionUpdateRepository extends BaseUpdateRequest {

    //版本更新调用接口
    @Override
    public Flowable<UpdateVO> checkUpdate() {
        BaseRequest request = buildRequest(new BaseParam());
        request.setAppApiName("WMLive.app.getNewestVersion");
        Log.e("版本更新=>", "版本更新调用接口=>" + new Gson().toJson(request));
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).checkUpdate(request));
    }
}
