package unnamed;

import com.wellatra.media.base.mvp.model.BaseParam;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.response.ShopFxMarkUrlVo;

import io.reactivex.Flowable;

/**
 * The shop panel's request to the live backend (ApiConfig2.baseUrl): the goods selection market's
 * page for the shop.
 */
public class ShopMainRepository extends FxMarkUrlSource {

    @Override
    public Flowable<ShopFxMarkUrlVo> provideFxMarkUrls() {
        BaseRequest<BaseParam> request = buildRequest(new BaseParam());
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getFxMarketUrl(request.getSign(), request));
    }
}
