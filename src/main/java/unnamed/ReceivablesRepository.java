package unnamed;

import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * Asks which ways of collecting money the store has (ECApp.billing.queryPaymentMethodList).
 */
public class ReceivablesRepository extends OrderGoodsListModel {
    @Override
    public Flowable<ReceivablesModeDataVO> loadReceivablesModes(Map<String, Object> params) {
        return unwrap(tradeApi().queryPaymentMethodList(buildApiRequestBody("ECApp.billing.queryPaymentMethodList", params)));
    }
}
