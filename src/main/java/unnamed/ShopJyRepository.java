/*
 * Builds the trade-record list request and the trade totals request to ApiConfig2.baseUrl. Both
 * follow the same steps: wrap the parameter, set the WMLive.money api name, send it with its
 * signature through ApiService, and return the result through handleResponse.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.ShopJyParam;
import com.wellatra.media.request.ShopJyTotalParam;
import com.wellatra.media.response.ShopJyListVo;
import com.wellatra.media.response.ShopJyTotalVo;

import io.reactivex.Flowable;

/**
 * The trade and after-sales records' requests to the live backend (ApiConfig2.baseUrl).
 */
public class ShopJyRepository extends BaseShopRepository {

    @Override
    public Flowable<ShopJyListVo> getJyList(ShopJyParam param) {
        BaseRequest<ShopJyParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.getJyList");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getJyList(request.getSign(), request));
    }

    @Override
    public Flowable<ShopJyTotalVo> getJyTotal(ShopJyTotalParam param) {
        // Totals use their own parameter type and api name, so a list request cannot be reused for
        // them.
        BaseRequest<ShopJyTotalParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.getJyTotal");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getJyTotal(request.getSign(), request));
    }
}
