/*
 * Implements the live goods list model's three calls against ApiService2 at ApiConfig2.baseUrl.
 * Each builds a request, sets its API name, passes the request's sign along with the request, and
 * returns the result wrapped by execute. The three results are the paged goods list, the goods
 * type list and the edit of a room's goods.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.base.model.LsBaseParam;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.goods.req.GetGoodsListParam;
import com.wellatra.livestreamingsdk.goods.req.UpdateLiveGoodsParam;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public class GoodsListModelImpl extends LiveGoodsListModel {

    @Override
    public Flowable<PagedResponse<GoodsResp>> fetchGoodsList(GetGoodsListParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.goods.goodsList");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getShopGoodsList(request.getSign(), request));
    }

    @Override
    public Flowable<List<GoodsTypeVo>> fetchGoodsTypes() {
        // The type list takes no input, so a bare LsBaseParam fills the request.
        BaseRequest request = buildRequest(new LsBaseParam());
        request.setAppApiName("WMLive.goods.goodsTypeList");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getGoodsTypes(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> updateLiveGoods(UpdateLiveGoodsParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.goods.editRoomGoods");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).editRoomGoods(request.getSign(), request));
    }
}
