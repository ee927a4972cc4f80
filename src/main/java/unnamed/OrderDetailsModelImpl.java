/*
 * Loads one order's details by putting its id under the key orderNo and sending it through the
 * trade API as the queryOrderDetail gateway call.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

public class OrderDetailsModelImpl extends OrderDetailsFetcher {
    @Override
    public Flowable<OrderDetailsVO> fetchOrderDetails(long orderId) {
        Map<String, Object> params = new HashMap<>();
        // The long is autoboxed into the map.
        params.put("orderNo", orderId);
        return unwrap(tradeApi().queryOrderDetail(buildApiRequestBody("XYECommerce.order.queryOrderDetail", params)));
    }
}
