/*
 * Fetches one goods item's list info as a Flowable<GGoodsVO> by building a request from the param
 * and sending it, named ECApp.goods.queryGoods, to the gateway at ApiHosts.baseUrl.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoregoods.goods.model.request.GoodsItemInfoParam;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 单个商品的列表信息
 */
public class GoodsItemInfoModel extends BaseModel {

    public Flowable<GGoodsVO> getGoodsItemInfo(GoodsItemInfoParam param) {
        BaseRequest<GoodsItemInfoParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.queryGoods");
        // The request's sign is passed alongside the request itself, and transformResponse turns
        // the service's reply into the Flowable this method returns.
        return transformResponse(createService(ApiHosts.baseUrl, GoodsParamApi.class).getGoodsItemInfo(request.getSign(), request));
    }
}
