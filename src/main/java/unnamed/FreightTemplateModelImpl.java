package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;

import io.reactivex.rxjava3.core.Flowable;

public class FreightTemplateModelImpl extends FreightTemplateModel {

    @Override
    public Flowable<FreightTemplateResponse> getFreightTemplates(FreightTemplateParam param) {
        BaseRequest<FreightTemplateParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.queryFreightTemplate");
        return transformResponse(createService(ApiHosts.baseUrl, GoodsParamApi.class).getFreightTemplates(request.getSign(), request));
    }
}
