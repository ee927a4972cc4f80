/*
 * Builds signed requests for the shop wallet's money info and for a withdrawal, and sends them to
 * the live backend at ApiConfig2.baseUrl. Each method wraps its parameter with buildRequest and
 * names the server operation. It then sends the request with its sign, and handleResponse turns
 * the reply into a Flowable.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.request.ShopWithdrawParam;
import com.wellatra.media.response.ShopMoneyInfoVo;

import io.reactivex.Flowable;

/**
 * The withdraw screen's requests to the live backend (ApiConfig2.baseUrl).
 */
public class ShopWithdrawModel extends ShopWalletApi {

    @Override
    public Flowable<ShopMoneyInfoVo> getShopMoneyInfo(LiveBaseParam param) {
        BaseRequest<LiveBaseParam> request = buildRequest(param);
        // The API name picks the server operation and is set before the request is sent.
        request.setAppApiName("WMLive.money.getMoneyInfo");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getMoneyInfo(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> withdraw(ShopWithdrawParam param) {
        BaseRequest<ShopWithdrawParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.shopWithdraw");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).shopWithdraw(request.getSign(), request));
    }
}
