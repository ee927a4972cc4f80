/*
 * Sends a delivery cancellation under the XYECommerce.order.cancelDelivery API name and unwraps
 * the answer into a CancelDeliveryVO stream.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;

import java.util.Map;

import io.reactivex.Flowable;

public class CancelDeliveryRepository extends CancelDeliveryRequest {
    @Override
    public Flowable<CancelDeliveryVO> requestCancelDelivery(Map<String, Object> param) {
        return unwrap(tradeApi().cancelDelivery(buildApiRequestBody("XYECommerce.order.cancelDelivery", param)));
    }
}
