/*
 * Requests the sub-categories for a GoodsSubCategoryParam. createRequest wraps the param, the
 * request is tagged with the API name ECApp.goods.querySubCategoryList, and it is posted with its
 * signature through GoodsParamApi at ApiHosts.baseUrl. The result goes through transformResponse.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoregoods.goods.model.request.GoodsSubCategoryParam;
import com.wellatra.smallstoregoods.goods.model.response.GoodsSubCategoryResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 商品二级类目
 */
public class GoodsSubCategoryModel extends BaseModel {

    public Flowable<GoodsSubCategoryResponse> getSubCategories(GoodsSubCategoryParam param) {
        BaseRequest<GoodsSubCategoryParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.querySubCategoryList");
        return transformResponse(createService(ApiHosts.baseUrl, GoodsParamApi.class).getSubCategories(request.getSign(), request));
    }
}
