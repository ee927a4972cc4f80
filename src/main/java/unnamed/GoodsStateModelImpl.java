/*
 * Queries a goods item's progress state: buildRequest wraps the parameter, the request is tagged
 * with the API name WMLive.goods.goodsProgress, and it is sent with its signature through
 * ApiService2 at ApiConfig2.baseUrl. The call's Flowable is returned through execute.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.goods.req.GoodsProgressParam;
import com.wellatra.livestreamingsdk.player.vo.QueryGoodStateVo;

import io.reactivex.rxjava3.core.Flowable;

public class GoodsStateModelImpl extends GoodsStateProvider {

    @Override
    public Flowable<QueryGoodStateVo> queryGoodsState(GoodsProgressParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.goods.goodsProgress");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getGoodsProgress(request.getSign(), request));
    }
}
