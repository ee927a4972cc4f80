/*
 * Builds the rider progress request and sends it through ThirdLogisticsApi. createRequest wraps
 * the parameter, the wrapper is tagged with the operation name, and it is posted to
 * ApiHosts.baseUrl with the wrapper's signature as the header. transformResponse then reduces the
 * BaseResponse stream to the bare progress result.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoretrade.order.model.request.ThirdLogisticsProgressParam;
import com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The same-city rider's progress of a delivery order (XYECommerce.order.queryThirdLogisticsProgress).
 */
public class ThirdLogisticsProgressModel extends ThirdLogisticsProgressRequest {

    @Override
    public Flowable<ThirdLogisticsProgressResponse> requestThirdLogisticsProgress(ThirdLogisticsProgressParam param) {
        BaseRequest<ThirdLogisticsProgressParam> request = createRequest(param);
        request.setAppApiName("XYECommerce.order.queryThirdLogisticsProgress");
        return transformResponse(createService(ApiHosts.baseUrl, ThirdLogisticsApi.class).queryThirdLogisticsProgress(request.getSign(), request));
    }
}
