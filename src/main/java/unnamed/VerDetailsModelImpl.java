/*
 * Implements the pickup lookup and confirmation. Each method puts its arguments into a parameter
 * map, wraps the map with buildApiRequestBody under a named backend operation, and unwraps the
 * trade API's Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

public class VerDetailsModelImpl extends VerDetailsModel {
    @Override
    public Flowable<VerDetailsVO> getVerDetails(String qrCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pickUpCode", qrCode);
        return unwrap(tradeApi().queryPickUpOrder(buildApiRequestBody("XYECommerce.order.queryPickUpOrder", params)));
    }

    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlag(long orderNo, long selfPickupOrderId) {
        Map<String, Object> params = new HashMap<>();
        // Both ids go into the map as boxed longs under the keys orderNo and selfPickupOrderId,
        // which the chargeOff operation receives.
        params.put("orderNo", orderNo);
        params.put("selfPickupOrderId", selfPickupOrderId);
        return unwrap(tradeApi().chargeOff(buildApiRequestBody("XYECommerce.order.chargeOff", params)));
    }
}
