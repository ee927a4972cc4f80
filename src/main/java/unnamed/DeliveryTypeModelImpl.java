/*
 * Loads delivery types by wrapping the param in a request named ECApp.goods.queryDeliveryType and
 * calling the goods API at ApiHosts.baseUrl.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoregoods.goods.model.request.DeliveryTypeParam;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;

import io.reactivex.rxjava3.core.Flowable;

public class DeliveryTypeModelImpl extends DeliveryTypeModel {

    @Override
    public Flowable<DeliveryTypeResponse> getDeliveryTypes(DeliveryTypeParam param) {
        BaseRequest<DeliveryTypeParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.queryDeliveryType");
        // The signature is taken from the request after its API name is set, and the two are sent
        // together.
        return transformResponse(createService(ApiHosts.baseUrl, GoodsParamApi.class).getDeliveryTypes(request.getSign(), request));
    }
}
