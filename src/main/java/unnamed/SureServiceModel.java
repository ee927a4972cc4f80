/*
 * Order-rights calls against the trade API. Each method puts its arguments in a parameter map,
 * wraps the map under its gateway method name, and returns the unwrapped response as a Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 订单详情，以及对订单执行一项操作（备货、确认服务等，rightsId 为操作编号）。
 */
public class SureServiceModel extends OrderRightsApi {
    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlag(long orderNo, Long rightsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The rightsId argument travels as operationType; a null rightsId is put in the map as
        // null.
        params.put("operationType", rightsId);
        return unwrap(tradeApi().operateOrder(buildApiRequestBody("XYECommerce.order.operateOrder", params)));
    }

    @Override
    public Flowable<OrderDetailsVO> getOrderDetails(long orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        return unwrap(tradeApi().queryOrderDetail(buildApiRequestBody("XYECommerce.order.queryOrderDetail", params)));
    }
}
