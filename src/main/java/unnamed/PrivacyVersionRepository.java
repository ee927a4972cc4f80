/*
 * Abstract source of the privacy version, fetched as a Flowable from a BaseParam; subclasses
 * supply the request.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.livemanagernew.response.PrivacyVersionVo;
import io.reactivex.rxjava3.core.Flowable;

public abstract class PrivacyVersionRepository extends StoreIdRequestInterceptor {

    public abstract Flowable<PrivacyVersionVo> requestPrivacyVersion(BaseParam param);

}
