package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;

/**
 * Model base whose requests pass through buildRequest, so that subclasses can add fields to every
 * request param before it is wrapped (StoreIdRequestInterceptor adds the store).
 */
public abstract class BaseRequestInterceptor extends BaseModel {

    public <P extends BaseParam> BaseRequest<P> buildRequest(P request) {
        return createRequest(request);
    }
}
