/*
 * Fetches one page of self-pickup points. It wraps the params in a request and names the remote
 * API XYECommerce.common.pageListSites. It then calls SelfPickPointApi at HostConfig.baseUrl with
 * the request signature and converts the response with transformResponse.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.common.model.request.SelfPickPointListParam;
import com.wellatra.smallstoretrade.common.model.response.SelfPickPointItemResponse;
import io.reactivex.rxjava3.core.Flowable;

public class SelfPickPointModel extends BasePickModel {

    @Override
    public Flowable<ListPage<SelfPickPointItemResponse>> queryPickPoints(SelfPickPointListParam params) {
        BaseRequest<SelfPickPointListParam> baseRequest = createRequest(params);
        baseRequest.setAppApiName("XYECommerce.common.pageListSites");
        return transformResponse(createService(HostConfig.baseUrl, SelfPickPointApi.class).pageListSites(baseRequest.getSign(), baseRequest));
    }
}
