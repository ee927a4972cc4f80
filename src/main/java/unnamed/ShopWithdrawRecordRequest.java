/*
 * Fetches a shop's cash-withdrawal records. It builds a signed request from the parameters, names
 * the remote method, calls the withdraw service at the base URL and applies the shared schedulers
 * to the returned Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanager.request.ShopMoneyRecordParam;
import com.wellatra.livemanager.response.ShopWithdrawRecordVo;
import io.reactivex.rxjava3.core.Flowable;

public class ShopWithdrawRecordRequest extends ShopWithdrawRecordModel {
    @Override
    public Flowable<ShopWithdrawRecordVo> fetchWithdrawRecords(ShopMoneyRecordParam params) {
        BaseRequest request = buildRequest(params);
        request.setAppApiName("WMLive.money.cashWithdrawalRecord");
        return applySchedulers(createService(AppConfig2.BASE_URL, WithdrawApi.class).getCashWithdrawalRecord(request.getSign(), request));
    }
}
