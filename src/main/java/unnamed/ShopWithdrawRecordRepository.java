/*
 * Fetches one page of the shop's withdrawal records from the live backend. The paging parameter is
 * wrapped by buildRequest, given the record API name and sent with its sign, and handleResponse
 * unwraps the reply.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.response.ShopWithdrawRecordVo;

import io.reactivex.Flowable;

/**
 * The withdrawal records' request to the live backend (ApiConfig2.baseUrl).
 */
public class ShopWithdrawRecordRepository extends ShopWithdrawRepository {

    @Override
    public Flowable<ShopWithdrawRecordVo> fetchWithdrawRecords(ShopMoneyRecordParam param) {
        BaseRequest<ShopMoneyRecordParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.cashWithdrawalRecord");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getWithdrawRecord(request.getSign(), request));
    }
}
