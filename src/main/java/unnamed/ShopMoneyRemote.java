/*
 * Builds the wallet panel's money-summary and bank-card-binding requests to ApiConfig2.baseUrl.
 * Each request wraps the caller's LiveBaseParam, sets its WMLive.money api name, and is sent
 * signed through ApiService, returning the result from handleResponse.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.response.ShopBindCardInfoVO;
import com.wellatra.media.response.ShopMoneyInfoVo;

import io.reactivex.Flowable;

/**
 * The wallet panel's requests to the live backend (ApiConfig2.baseUrl).
 */
public class ShopMoneyRemote extends ShopMoneyModel {

    @Override
    public Flowable<ShopMoneyInfoVo> getMoneyInfo(LiveBaseParam param) {
        BaseRequest<LiveBaseParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.getMoneyInfo");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getMoneyInfo(request.getSign(), request));
    }

    @Override
    public Flowable<ShopBindCardInfoVO> getBindCardInfo(LiveBaseParam param) {
        // The same kind of LiveBaseParam as getMoneyInfo; only the api name and the ApiService
        // method differ.
        BaseRequest<LiveBaseParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.getBindCardInfo");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getBindCardInfo(request.getSign(), request));
    }
}
