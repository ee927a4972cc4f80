/*
 * Requests the privacy versions: builds a request from the parameters, calls the API at the base
 * URL with the request's signature, and wraps the call as a Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.response.PrivacyVersionVo;
import io.reactivex.rxjava3.core.Flowable;

public class PrivacyVersionModel extends PrivacyVersionRepository {

    @Override
    public Flowable<PrivacyVersionVo> requestPrivacyVersion(BaseParam param) {
        BaseRequest baseRequest = buildRequest(param);
        return wrapObservable(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).getPrivacyVersions(baseRequest.getSign(),baseRequest));
    }
}
