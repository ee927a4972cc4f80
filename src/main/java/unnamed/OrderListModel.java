/*
 * Declares the request for one page of orders; paging, status and filters travel in the map.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 订单列表（分页、按状态与筛选条件）。
 */
public abstract class OrderListModel extends CommonParamsAppender {
    public abstract Flowable<OrderDataVO> fetchOrderList(Map<String, Object> params);
}
