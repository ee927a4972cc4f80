package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.livemanagernew.response.PrivacyVersionVo;

public abstract class PrivacyVersionRepository extends StoreIdRequestInterceptor {

    /**
     * Requests the privacy version using the parameters supplied by the caller.
     */
    public abstract Observable2<PrivacyVersionVo> requestPrivacyVersion(BaseParam param);

}
