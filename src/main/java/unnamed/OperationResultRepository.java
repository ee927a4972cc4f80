/*
 * Sends the delivery-info update through the trade API as the updateDeliveryInfo gateway call and
 * emits the unwrapped result.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public class OperationResultRepository extends BaseOperationRepository {
    @Override
    public Flowable<OperationResultDataVO> updateDeliveryInfo(Map<String, Object> params) {
        return unwrap(tradeApi().updateDeliveryInfo(buildApiRequestBody("XYECommerce.order.updateDeliveryInfo", params)));
    }
}
