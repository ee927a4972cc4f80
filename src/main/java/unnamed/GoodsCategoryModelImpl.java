/*
 * Builds a request from the param, sets the category-list API name on it, and sends it with the
 * request's sign through GoodsParamApi at ApiHosts.baseUrl. The service call's result passes
 * through transformResponse before it is returned.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoregoods.goods.model.request.GoodsCategoryParam;
import com.wellatra.smallstoregoods.goods.model.response.GoodsCategoryResponse;

import io.reactivex.rxjava3.core.Flowable;

public class GoodsCategoryModelImpl extends GoodsCategoryModel {

    @Override
    public Flowable<GoodsCategoryResponse> getCategories(GoodsCategoryParam param) {
        BaseRequest<GoodsCategoryParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.queryCategoryList");
        return transformResponse(createService(ApiHosts.baseUrl, GoodsParamApi.class).getCategories(request.getSign(), request));
    }
}
