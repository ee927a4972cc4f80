package unnamed;

import com.wellatra.smallstoretrade.pick.vo.OrderListVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 自提核销列表（待核销、已核销分页）。
 */
public class PickOrderListModelImpl extends OrderListSource {
    @Override
    public Flowable<OrderListVO> loadOrderList(int pageNum, int orderType) {
        // The list's second argument is its tab (VerificationListFragment's orderType), not a page size.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("orderType", orderType);
        return unwrap(tradeApi().querySelfPickupOrderList(buildApiRequestBody("XYECommerce.order.querySelfPickupOrderList", params)));
    }
}
