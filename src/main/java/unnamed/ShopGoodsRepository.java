/*
 * Requests the shop's goods and order counts. It wraps the caller's LiveBaseParam, tags it
 * WMLive.shop.getGoodNumber, sends it signed to ApiConfig2.baseUrl, and returns the result from
 * handleResponse as a Flowable.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.response.ShopGoodNumberVo;

import io.reactivex.Flowable;

/**
 * The shop panel's orders block request to the live backend (ApiConfig2.baseUrl).
 */
public class ShopGoodsRepository extends ShopGoodsModel {

    @Override
    public Flowable<ShopGoodNumberVo> getGoodsNumber(LiveBaseParam param) {
        BaseRequest<LiveBaseParam> request = buildRequest(param);
        request.setAppApiName("WMLive.shop.getGoodNumber");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getGoodNumber(request.getSign(), request));
    }
}
