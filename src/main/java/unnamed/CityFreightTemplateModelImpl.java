/*
 * Fetches the same-city freight template: wraps the param in a request named
 * ECApp.goods.queryCityFreightTemplate, posts it with its sign through GoodsParamApi and unwraps
 * the answer.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateResponse;

import io.reactivex.rxjava3.core.Flowable;

public class CityFreightTemplateModelImpl extends CityFreightTemplateModel {

    @Override
    public Flowable<CityFreightTemplateResponse> getCityFreightTemplate(FreightTemplateParam param) {
        BaseRequest<FreightTemplateParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.queryCityFreightTemplate");
        // A GoodsParamApi service on ApiHosts.baseUrl is created on every call; nothing is kept
        // here.
        return transformResponse(createService(ApiHosts.baseUrl, GoodsParamApi.class).getCityFreightTemplate(request.getSign(), request));
    }
}
