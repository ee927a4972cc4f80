/*
 * Before handing off to the base class's buildRequest, fills store fields on LiveBaseParam
 * requests from UserSettings; other parameter types pass through unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.LiveBaseParam;

public class StoreIdRequestInterceptor extends BaseRequestInterceptor {
    @Override
    public <P extends BaseParam> BaseRequest<P> buildRequest(P request) {
        if (request instanceof LiveBaseParam) {
            // The store id is set only when settings are ready and getLoginTime is neither null
            // nor zero; the aggregate id type needs only readiness.
            if (UserSettings.getInstance().isReady() && UserSettings.getInstance().getLoginTime() != null && UserSettings.getInstance().getLoginTime() != 0) {
                ((LiveBaseParam) request).setStoreId(UserSettings.getInstance().getLoginTime());
            }
            if (UserSettings.getInstance().isReady()) {
                ((LiveBaseParam) request).setStoreIdAggregateIdType(UserSettings.getInstance().getNetworkType());
            }
        }
        return super.buildRequest(request);
    }
}
