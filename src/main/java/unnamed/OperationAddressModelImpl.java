/*
 * Each address request goes through the trade API: the caller's map and a gateway method name
 * become the request body, and unwrap turns the response into its data.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;

import java.util.Map;

import io.reactivex.Flowable;

public class OperationAddressModelImpl extends OperationAddressModel {
    @Override
    public Flowable<EditAdrressResultVO> saveAddress(Map<String, Object> params) {
        // The method name string picks the gateway operation, so it must match the server's name
        // exactly.
        return unwrap(tradeApi().editReceiverAddress(buildApiRequestBody("ECApp.billing.editReceiverAddress", params)));
    }

    @Override
    public Flowable<BalanceVO.ReceiverAddressListBean> deleteAddress(Map<String, Object> params) {
        return unwrap(tradeApi().deleteReceiverAddress(buildApiRequestBody("ECApp.billing.deleteReceiverAddress", params)));
    }
}
