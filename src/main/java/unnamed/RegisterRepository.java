package unnamed;

import com.wellatra.media.base.mvp.model.BaseParam;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.vo.AreaDataVo;

import io.reactivex.Flowable;

/**
 * The area codes the phone number can be given with, from the live backend (ApiConfig2.baseUrl).
 */
public class RegisterRepository extends AreaDataService {

    @Override
    public Flowable<AreaDataVo> fetchAreas() {
        BaseRequest<BaseParam> request = buildRequest(new BaseParam());
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getZones(request));
    }
}
