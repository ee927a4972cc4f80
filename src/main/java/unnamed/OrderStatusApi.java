/*
 * Declares the refresh of one order, either as an order list item or as a pickup verification list
 * item.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 刷新单个订单：订单列表项与自提核销列表项。
 */
public abstract class OrderStatusApi extends CommonParamsAppender {
    public abstract Flowable<OrderVO> getOrderDetail(Map<String, Object> params);

    public abstract Flowable<QueryOrderListItemResponse> getOrderListItem(Map<String, Object> params);

    /**
     * These two methods are aliases that pass the same map to the abstract fetches, so subclasses
     * implement only getOrderDetail and getOrderListItem.
     */
    public Flowable<OrderVO> queryOrderDetail(Map<String, Object> params) {
        return getOrderDetail(params);
    }

    public Flowable<QueryOrderListItemResponse> queryOrderListItem(Map<String, Object> params) {
        return getOrderListItem(params);
    }
}
