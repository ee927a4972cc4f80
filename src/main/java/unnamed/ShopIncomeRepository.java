/*
 * Requests a page of shop income records. It wraps the caller's ShopMoneyRecordParam as given,
 * tags it WMLive.money.getInComeList, sends it signed to ApiConfig2.baseUrl, and returns the
 * handled Flowable.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.response.ShopInComeListVo;

import io.reactivex.Flowable;

/**
 * The income records' request to the live backend (ApiConfig2.baseUrl).
 */
public class ShopIncomeRepository extends ShopIncomeModel {

    @Override
    public Flowable<ShopInComeListVo> fetchIncomeList(ShopMoneyRecordParam param) {
        BaseRequest<ShopMoneyRecordParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.getInComeList");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getInComeList(request.getSign(), request));
    }
}
