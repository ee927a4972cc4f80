/*
 * Two calls for live-room goods. Each builds a request through the parent, sets its API name, and
 * sends it with the request's sign through LiveKaleidoApi at ApiClient.BASE_URL; wrapResponse
 * gives back the Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.goods.req.GoodsDetailsParam;
import com.wellatra.livecore.goods.req.UpdateGoodsParam;
import com.wellatra.livecore.goods.resp.GoodsDetailsVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 直播间商品：详情与修改（直播价、限购、可售数量、推荐理由），经 LiveKaleidoApi 发往 ApiClient.BASE_URL
 */
public class GoodsDetailsModelImpl extends StoreIdRequestInterceptor {

    public Flowable<GoodsDetailsVo> queryGoodsDetails(GoodsDetailsParam param) {
        BaseRequest<GoodsDetailsParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.goods.detail");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getGoodsDetails(request.getSign(), request));
    }

    /**
     * Takes the same steps as queryGoodsDetails under the edit API name; the stream carries only a
     * Boolean result.
     */
    public Flowable<Boolean> updateGoods(UpdateGoodsParam param) {
        BaseRequest<UpdateGoodsParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.goods.edit");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).updateGoods(request.getSign(), request));
    }
}
